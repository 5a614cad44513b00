package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

import sk.zallarix.moviemania.R;

/**
 * Click handler of the favourite movies' empty-state button (kind 13, "Explore movies"): opens
 * the popular movies screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public IndexedClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read. Every instance navigates with no arguments, so the popular screen
        // opens on its default tab.
        runtime.RuntimeHelpers.navigate(fragment, R.id.popularFragment, null);
    }
}
