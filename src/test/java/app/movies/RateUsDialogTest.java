package app.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.moviedetail.ui.MovieDetailFragment;
import app.settings.AppPreferences;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;

/**
 * The rate-us prompt on the movie detail screen cannot be cancelled; confirming closes it,
 * turns prompts off and, with no in-app review at hand, opens the homepage. (The prompt is shown
 * as the cast-list pass shows it: that pass is not reached yet, as nothing observes the cast.)
 */
@RunWith(RobolectricTestRunner.class)
public class RateUsDialogTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void confirmTurnsPromptsOffAndOpensHomepage() throws Exception {
        Intent intent = new Intent().putExtra("", 1001).putExtra("name", "The Silent Harbour");
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // The overview comes 500 ms after the movie has loaded off the main thread.
        MovieDetailFragment overview = null;
        // Up to 100 rounds, each idling 100 ms of main-looper time, comfortably cover the 500 ms
        // delay. The real sleep gives the off-main load time to finish.
        for (int i = 0; i < 100 && overview == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MovieDetailFragment) overview = (MovieDetailFragment) fragment;
            }
            Thread.sleep(50);
        }
        assertNotNull(overview);
        // Shown by hand on the overview's fragment manager, under the tag that the checks below
        // look up.
        new ConfirmDialogFragment().show(overview.getHostManager(), "rate_us_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialogFragment prompt = (ConfirmDialogFragment) overview.getHostManager().findFragmentByTag("rate_us_dialog");
        // Back must not close the prompt, so it is still found under its tag afterwards.
        prompt.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(overview.getHostManager().findFragmentByTag("rate_us_dialog"));

        prompt.binding.confirmButton.performClick();
        // Idles 200 ms so the dismissal and the started activity are processed before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(overview.getHostManager().findFragmentByTag("rate_us_dialog"));
        // The default is true, so the check fails unless confirming actually stored false.
        assertFalse(AppPreferences.preferences.getBoolean("rate_us_dialog_enabled", true));
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(detail.getString(R.string.menu_homepage), open.getDataString());
    }
}
