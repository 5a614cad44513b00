/*
 * Handles a click on a drawer item in the main activity by first closing the drawers. Identifier
 * 11 posts ActionRunnable 22. Any other identifier is mapped to a destination id, and unless the
 * controller is already there, the first view model's items are cleared and a NavigateTask is
 * posted. Both posts wait 250 ms on the main looper. The handler returns Boolean.TRUE for every
 * item.
 */
package app.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import functions.Func3;
import app.tasks4.ActionRunnable;
import lambdas.ArityLambda;
import lang.Checks;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import tasks.NavigateTask;
import app.sync.MovieRepository;

public final class NavItemClickHandler extends ArityLambda implements Func3 {

    public final MainActivity activity;
    public final NavController navController;

    public NavItemClickHandler(MainActivity mainActivity, NavController navController) {
        super(3);
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        View noName_0 = (View) obj;
        IDrawerItem<?> item = (IDrawerItem<?>) obj2;

        ((Number) obj3).intValue();

        Checks.checkNotNullParameter("item", item);
        MainActivity this$0 = activity;
        this$0.getDrawerLayout().closeDrawers();
        long identifier = item.getIdentifier();

        // Identifier 11 bypasses the destination mapping and never navigates from here.
        if (identifier == 11L) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(22, this$0), 250L);
        } else {
            int destinationId = MovieRelationLoader.destinationFor(identifier);
            NavDestination g = navController.getCurrentDestination();
            // A null current destination counts as different, so navigation still happens. When
            // the current id equals destinationId, both the clear and the navigation are skipped.
            if (g == null || g.getId() != destinationId) {
                this$0.getFirstViewModel().items.clear();
                // Posted with a delay after closeDrawers, so the drawer starts closing before the
                // navigation runs.
                new Handler(Looper.getMainLooper()).postDelayed(new NavigateTask(navController, destinationId, 2), 250L);
            }
        }
        // TRUE is returned in every case, including when no navigation was needed.
        return Boolean.TRUE;
    }
}
