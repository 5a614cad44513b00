package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import fragments.HostActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Base of the screens opened from the main screen: their toolbar is the action bar, with an Up
 * button that goes back.
 */
public abstract class BaseActivity extends HostActivity {

    /**
     * Makes the toolbar the action bar with an Up button; hideTitle leaves the title to the
     * screen's own views (collapsing header, image counter).
     */
    public final void setupToolbar(Toolbar toolbar, boolean hideTitle) {
        setSupportActionBar(toolbar);
        // getSupportActionBar may return null, and the Up and title setup is then skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(!hideTitle);
        }
    }

    /** Creation extras of the view models this screen keeps. */
    public final CreationExtras getDefaultCreationData() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the back dispatcher, so registered back callbacks handle it as they
            // would handle Back.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
