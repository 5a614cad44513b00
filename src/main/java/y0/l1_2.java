package y0;

import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import H0.v0_2;

/**
 * Paging's PagingDataAdapter under the name the files use: f binds a holder, h creates one for the
 * list and view type, q is the loaded item at a position (null while a placeholder), count the
 * number of items shown.
 */
public abstract class l1_2 extends PagingDataAdapter<Object, v0_2> {

    public l1_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract void f(v0_2 holder, int position);

    public abstract v0_2 h(RecyclerView recyclerView, int viewType);

    /** Emits each time the shown pages change (the adapter's onPagesUpdatedFlow). */
    public final kotlinx.coroutines.flow.Flow<kotlin.Unit> getItems() {
        return getOnPagesUpdatedFlow();
    }

    /** The number of items shown now (the adapter's item count). */
    public final int count() {
        return getItemCount();
    }

    public final Object q(int position) {
        // getItem also asks Paging to load near this position; null while a placeholder.
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(v0_2 holder, int position) {
        // The adapter's callbacks forward to f and h, so subclasses implement those instead.
        f(holder, position);
    }

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds for this adapter.
        return h((RecyclerView) parent, viewType);
    }
}
