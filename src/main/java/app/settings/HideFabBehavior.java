/*
 * Hides a floating action button when its visibility callback fires; 4 is View.INVISIBLE, so the
 * button keeps its layout space, and a null button is ignored.
 */
package app.settings;

import app.room.coroutines.DispatcherHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HideFabBehavior extends DispatcherHelper {
    @Override // app.room.coroutines.DispatcherHelper
    public final void onButtonVisibilityChanged(FloatingActionButton floatingActionButton) {
        if (floatingActionButton != null) {
            floatingActionButton.setVisibility(4);
        }
    }
}
