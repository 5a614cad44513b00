/*
 * Runs on each navigation destination change in the main activity. It saves the destination id
 * under init_destination in app preferences, except for the lists and image destinations. It then
 * sets the fourth view model's filterState to the default filter that
 * FilterDefaults.forDestination gives for that id. The save happens before the filter update, and
 * both run on every change, including a repeat of the same destination.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.settings.AppPreferences;
import app.filter.FilterDefaults;
import lang.ArrayUtils;
import lang.Checks;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import app.sync.FilterViewModel;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final MainActivity activity;

    public NavDestinationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController noName_0, NavDestination destination, Bundle arguments) {
        int i2 = MainActivity.instanceCount;
        Checks.checkNotNullParameter("this$0", activity);
        Checks.checkNotNullParameter("<anonymous parameter 0>", noName_0);
        Checks.checkNotNullParameter("destination", destination);
        // The lists and image destinations are not remembered as start destination.
        if (!ArrayUtils.containsItem(destination.getId(), new Integer[]{Integer.valueOf(R.id.myListsFragment), Integer.valueOf(R.id.imageFragment)})) {
            SharedPreferences preferences = AppPreferences.preferences;
            AppPreferences.saveInt("init_destination", destination.getId());
        }

        // Runs for every destination, saved or not, so the filter always follows the screen being
        // shown.
        activity.getFourthViewModel().filterState.setValue(FilterDefaults.forDestination(destination.getId()));
    }
}
