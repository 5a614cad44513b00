package screens;

import android.content.Intent;
import android.view.View;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import app.callbacks.MovieRelationLoader;
import kotlin.jvm.functions.Function3;
import sk.zallarix.moviemania.ui.activities.AboutActivity;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * Drawer item click on a detail screen that keeps the drawer (person detail): the drawer closes;
 * About (identifier 11) opens the About screen, any other item starts the main screen anew on the
 * item's destination.
 */
public final class DrawerClickListener implements Function3<View, IDrawerItem<?>, Integer, Boolean> {
    public final BaseActivity activity;

    public DrawerClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Boolean invoke(View view, IDrawerItem<?> item, Integer position) {
        // The drawer closes first, whichever screen opens next.
        activity.getDrawerLayout().closeDrawers();
        long identifier = item.getIdentifier();
        if (identifier == MovieRelationLoader.ABOUT_IDENTIFIER) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("init_destination", MovieRelationLoader.destinationFor(identifier));
            // NEW_TASK with CLEAR_TASK drops the whole current task, this screen included, so Back
            // from the main screen does not lead here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        // True marks the click as handled.
        return Boolean.TRUE;
    }
}
