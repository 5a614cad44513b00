package appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Material's AppBarLayout offset listener, receiving only the vertical offset (0 when fully
 * expanded, negative as the bar collapses).
 */
public interface OnOffsetChangedListener extends AppBarLayout.OnOffsetChangedListener {

    void onOffsetChanged(int verticalOffset);

    @Override
    default void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Drops the layout argument, so one listener cannot tell which of several bars moved.
        onOffsetChanged(verticalOffset);
    }
}
