package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding helper: looks a view up among the children of a root view.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** The first child subtree holding a view with the id, or null; the root itself is skipped. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain view has no children to search, so the answer is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById also matches the child itself, so a direct child with the id is found
            // too.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                // Unchecked cast: a view of another type fails only where the caller uses it.
                return (T) view;
            }
        }
        return null;
    }
}
