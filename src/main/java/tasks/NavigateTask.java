package tasks;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

/**
 * Navigates to a top-level destination picked in the drawer. The back stack is cleared down to
 * the new destination, so Back on it goes to the exit dialog and not to the screen left behind.
 */
public final class NavigateTask implements Runnable {

    public final NavController navController;
    public final int destinationId;
    public final int kind;

    public NavigateTask(NavController navController, int destinationId, int kind) {
        this.navController = navController;
        this.destinationId = destinationId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NavGraph graph = navController.getGraph();
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(graph.getId(), false)
                .build();
        navController.navigate(destinationId, null, options);
    }
}
