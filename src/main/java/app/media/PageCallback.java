package app.media;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one pager page: a frame the page's fragment view is put into.
 */
public final class PageCallback extends RecyclerView.ViewHolder {

    public PageCallback(FrameLayout container) {
        // Only a FrameLayout is accepted, which is why getContainer's cast always holds.
        super(container);
    }

    public FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }
}
