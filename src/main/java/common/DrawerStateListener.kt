package common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer open and close events of a DrawerActivity. Opening hides the soft keyboard (a search
 * field may hold the focus). Kind 1 (the main screen) also moves the selection to the screen
 * being shown when the drawer starts to open.
 */
class DrawerStateListener(val activity: DrawerActivity, val kind: Int) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerOpened(drawerView: View) {
        // Nothing focused means there is no keyboard to hide.
        val focus = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(focus.windowToken, 0)
        focus.clearFocus()
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
        // SETTLING while the drawer is still closed is the start of an opening, so the selection
        // is right before the drawer shows. Settling during a close starts from open and is
        // skipped.
        if (kind == 1 && newState == DrawerLayout.STATE_SETTLING && !activity.drawerLayout.isDrawerOpen(activity.drawerSlider)) {
            activity.setSelectedItem(activity.currentDestinationId())
        }
    }
}
