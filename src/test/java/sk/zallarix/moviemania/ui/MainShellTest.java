/*
 * Drives the main activity through one scenario under Robolectric, against a stub movie API server
 * that is started once for the class and stopped after it. The test clears the stored preferences
 * and checks the default destination. It opens the drawer with the menu button, selects the drawer
 * item with identifier 1, and checks both the navigation destination and the stored
 * "init_destination" value. A second activity instance must then reopen on that stored
 * destination. Back is pressed twice: the first press closes the drawer, the second raises the
 * exit dialog, whose positive button finishes the activity.
 */
package sk.zallarix.moviemania.ui;

import static sk.zallarix.moviemania.Screens.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.settings.AppPreferences;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;

/**
 * The drawer opens from the menu button and picks a screen, the app reopens on the last
 * screen, and Back closes the drawer before the exit dialog, whose exit button finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Started in startServer before the test and stopped in stopServer after it, so every activity
     * the test builds talks to the same server.
     */
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void idle(long millis) {
        // idleFor moves the paused main looper's clock forward by the given time and runs each
        // task that falls due within it, so delayed posts run only through calls like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }


    @Test
    public void drawerPicksAScreenWhichTheNextStartReopensAndBackAsksBeforeExit() {
        // The app keeps its preferences in a static field: each test starts from a first run.
        AppPreferences.editor.clear().commit();
        // setup() runs create, start, post-create, resume and visible, so the activity has a
        // window and laid-out views before anything is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With cleared preferences, the destination checked next is the default one the app starts
        // on.
        idle(100);
        assertEquals(R.id.actorsFragment, main.navHostFragment.getNavController().getCurrentDestination().getId());

        main.getBinding().menuButton.performClick();
        frames(main, 500);
        assertTrue(main.drawerLayout().isDrawerOpen(GravityCompat.START));
        // The drawer must hold exactly 12 adapter items, so adding or removing a drawer entry
        // changes this count.
        assertEquals(12, main.drawerSlider.getItemAdapter().getAdapterItemCount());

        // Item 1 is the popular screen; the drawer closes and the screen opens 250 ms later.
        main.drawerSlider.setSelection(1L, true);
        // One second of frames covers both the drawer's closing and the delayed switch of screen.
        frames(main, 1000);
        assertFalse(main.drawerLayout().isDrawerOpen(GravityCompat.START));
        assertEquals(R.id.popularFragment, main.navHostFragment.getNavController().getCurrentDestination().getId());
        // The chosen destination is saved under "init_destination"; if the key were missing, the
        // fallback 0 would fail this check.
        assertEquals(R.id.popularFragment, AppPreferences.preferences.getInt("init_destination", 0));
        // Tears the first activity down fully, so the next build is a new start that only the
        // saved preference links to the first.
        controller.pause().stop().destroy();

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        assertEquals(R.id.popularFragment, again.navHostFragment.getNavController().getCurrentDestination().getId());

        again.drawerLayout().openDrawer(GravityCompat.START);
        frames(again, 500);
        // While the drawer is open, Back only closes it, which is why the activity must not be
        // finishing afterwards.
        again.getOnBackPressedDispatcher().onBackPressed();
        frames(again, 500);
        assertFalse(again.drawerLayout().isDrawerOpen(GravityCompat.START));
        assertFalse(again.isFinishing());

        // With the drawer closed, Back asks for confirmation instead of finishing straight away.
        again.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        // ShadowDialog keeps the most recently shown dialog; the cast requires the exit prompt to
        // be an AndroidX AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The positive button confirms the exit; once the looper has run, the activity reports
        // that it is finishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(again.isFinishing());
    }
}
