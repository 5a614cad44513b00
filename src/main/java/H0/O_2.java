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

    /** The list state: d.f is the list now shown. */
    public final Differ d = new Differ();

    public O_2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** Redraws the row at the position. */
    public final void d(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void onCurrentListChanged(java.util.List<Object> previousList, java.util.List<Object> currentList) {
        // Runs once each submitted list is applied; a null submission arrives as an empty list, so
        // d.f is never null.
        d.f = currentList;
    }

    /** Holds the list the adapter shows, kept current after every submitted list is applied. */
    public static final class Differ {
        public java.util.List f = java.util.Collections.emptyList();
    }

    public abstract void f(v0_2 holder, int position);

    public abstract v0_2 h(RecyclerView recyclerView, int viewType);

    /** Shows the list (submitList under the name the genre filter dialog uses). */
    public final void submitItems(java.util.List list) {
        // Diffing may run on a background thread, so p and d.f see the new list only once it is
        // applied.
        submitList(list);
    }

    public final Object p(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(v0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds because RecyclerView passes itself as the parent when it asks for a
        // holder.
        return h((RecyclerView) parent, viewType);
    }
}
