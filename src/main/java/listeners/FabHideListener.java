package listeners;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Leaves a hidden floating action button INVISIBLE rather than GONE, so the coordinator layout
 * still passes it the nested scrolls that show it again.
 */
public final class FabHideListener extends FloatingActionButton.OnVisibilityChangedListener {

    @Override
    public void onHidden(FloatingActionButton fab) {
        super.onHidden(fab);
        // Set after super, so INVISIBLE is the state the hidden button is left in.
        fab.setVisibility(View.INVISIBLE);
    }
}
