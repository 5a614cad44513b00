package H0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ListAdapter under the name the files use: f binds a holder, h creates one for the
 * list and view type, p is the item at a position of the current list.
 */
public abstract class O_2 extends ListAdapter<Object, v0_2> {

    public O_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void f(v0_2 holder, int position);

    public abstract v0_2 h(RecyclerView recyclerView, int viewType);

    public final Object p(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(v0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
