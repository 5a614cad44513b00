package app.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScreenBinding;

/**
 * The list activity binding as the inflating code builds it.
 */
public final class FragmentListBinding extends ScreenBinding {
    /**
     * Arguments go to ScreenBinding in the same order, root first.
     */
    public FragmentListBinding(LinearLayout root, RecyclerView recyclerView, Toolbar toolbar) {
        super(root, recyclerView, toolbar);
    }
}
