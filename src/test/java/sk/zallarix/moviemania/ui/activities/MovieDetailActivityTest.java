/*
 * Tests the movie detail activity for one stub movie, with a server shared by every test of the
 * class. Each test gets its activity from open(), which waits until the presenter and the overview
 * fragment's view exist. The waitFor helper polls the main looper until a condition holds, and
 * shows searches the visible view tree for a text, so checks can wait for loads that finish later.
 * The tests cover the header and tabs, the translation toggle, where to watch, the calendar,
 * sharing and the trailer. The translation test puts back the preferences it changes in a finally
 * block.
 */
package sk.zallarix.moviemania.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.moviedetail.ui.MovieDetailFragment;
import app.movies.WatchOptionsFragment;
import app.settings.AppPreferences;
import sk.zallarix.moviemania.stub.MovieApiServer;

/**
 * The movie detail screen loaded from the server, and its actions: where to watch, add
 * to calendar, share and play a trailer.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailActivityTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Up to 100 rounds of 50 ms looper time plus 20 ms real sleep, which is 5 s of looper clock in
     * all. The condition is checked after each advance, so even a condition that already holds
     * costs one 50 ms step. The test fails with "timed out" if the condition never holds.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /**
     * Depth-first search for a visible TextView whose text contains the string; a hidden view
     * hides its whole subtree, so text on a page that is not shown is not found.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the screen as a movie card does (RuntimeHelpers.showMovie) and waits for the loaded movie and the overview tab. */
    private static MovieDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class)
                .putExtra("", 1001).putExtra("name", "The Silent Harbour").putExtra("poster", "/poster_1001.png");
        MovieDetailActivity activity = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        // Both the presenter and the overview's view must exist before any test touches them;
        // overview is called twice because it can return null.
        waitFor(() -> activity.presenter != null && overview(activity) != null && overview(activity).getView() != null);
        return activity;
    }

    private static MovieDetailFragment overview(MovieDetailActivity activity) {
        // Returns null when nothing sits at that id or the fragment there is of another type.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(2131296553);
        return fragment instanceof MovieDetailFragment ? (MovieDetailFragment) fragment : null;
    }

    @Test
    public void headerAndTabsShowTheMovieAndBackStepsToThePreviousTab() {
        // The first activity only causes an earlier fetch of the same movie; every check below
        // runs on the second one.
        open();
        // Opened again: the second fetch of the detail replaces the cast rows, it does not repeat them.
        MovieDetailActivity activity = open();
        // The header joins year, runtime and rating with " · ".
        assertEquals("1985 · 80 minutes · 4.5", activity.binding.infoText.getText().toString());
        assertEquals("Horror", activity.binding.genresText.getText().toString());
        // The catalogue has no English translation: the translate button stays hidden.
        assertEquals(View.GONE, overview(activity).binding.displayLocalButton.getVisibility());
        waitFor(() -> shows(activity.binding.fragmentContainer, "number 1 of this catalogue")
                && shows(activity.binding.fragmentContainer, "Captain Ferry"));
        // Director, one director, Cast and three actors.
        assertEquals(6, overview(activity).personsAdapter.getItemCount());

        // The reviews text of tab 1 arrives only after loading, hence the wait.
        activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(1));
        waitFor(() -> shows(activity.binding.fragmentContainer, "Review 1 of The Silent Harbour"));

        activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(2));
        waitFor(() -> shows(activity.binding.fragmentContainer, "45% (12 votes)"));
        assertTrue(shows(activity.binding.fragmentContainer, "Theatrical"));

        // Back returns to the tab visited before, index 1, instead of leaving the screen, so the
        // reviews text has to show again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> shows(activity.binding.fragmentContainer, "Review 1 of The Silent Harbour"));
        assertEquals(1, activity.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void translateButtonSwitchesTheTitleRowBackToTheOriginalTitle() {
        // A local language makes the overview offer a translation; the finally block removes it so
        // later tests in this JVM see the default again.
        AppPreferences.preferences.edit().putString("local_language", "SK").commit();
        try {
            MovieDetailActivity activity = open();
            databinding.MovieDetailBinding overview = overview(activity).binding;
            // The translate button becomes visible only once the translated title is there, so the
            // test waits for it.
            waitFor(() -> overview.displayLocalButton.getVisibility() == View.VISIBLE);
            assertEquals("Slovensky: The Silent Harbour", overview.title.getText().toString());
            // The switch happens synchronously, because the title is checked right after the click
            // without any waiting.
            overview.displayLocalButton.performClick();
            assertEquals("The Silent Harbour (Originaltitel)", overview.title.getText().toString());
        } finally {
            AppPreferences.preferences.edit().remove("local_language").remove("display_local").commit();
        }
    }

    @Test
    public void whereToWatchShowsTheProvidersOfTheDeviceCountry() {
        MovieDetailActivity activity = open();
        // The where-to-watch button appears only after loading, so the test waits for it before
        // clicking.
        waitFor(() -> activity.binding.streaming.getVisibility() == View.VISIBLE);
        activity.binding.streaming.performClick();
        // The sheet is added asynchronously and is found by type among the activity's fragments.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WatchOptionsFragment));
        WatchOptionsFragment sheet = (WatchOptionsFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WatchOptionsFragment).findFirst().get();
        // Robolectric's device is in the US: StreamOwl to stream and RentaReel to rent.
        waitFor(() -> ((RecyclerView) sheet.binding.view).getAdapter().getItemCount() == 2);
    }

    @Test
    public void addToCalendarOpensTheCalendarInsertWithTheTitle() {
        MovieDetailActivity activity = open();
        // The click starts its intent at once, so it can be read back without waiting.
        activity.binding.fabLayout1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        // The intent targets the calendar provider's events URI and carries the title as an extra.
        assertEquals(CalendarContract.Events.CONTENT_URI, started.getData());
        assertEquals("The Silent Harbour", started.getStringExtra("title"));
    }

    @Test
    public void shareOffersTheMoviePageWithTheTitleAsSubject() {
        MovieDetailActivity activity = open();
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the movie's public page URL, built from id 1001.
        assertEquals("https://www.themoviedb.org/movie/1001", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("The Silent Harbour", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void trailerTapOpensThePlayerOrSaysItIsMissing() {
        MovieDetailActivity activity = open();
        RecyclerView videos = overview(activity).binding.videosList;
        // The stub movie has one video; its row is tapped twice, once before and once after a
        // player is registered.
        waitFor(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // With no player installed, the tap shows a toast with that string resource and starts
        // nothing.
        assertEquals(activity.getString(2131952114), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        String action = "com.google.android.youtube.api.StandalonePlayerActivity.START";
        ComponentName player = new ComponentName("com.google.android.youtube", "Player");
        // Registers an activity with the player's start action in the default category, so an
        // intent for that action now resolves and the second tap starts it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(player, filter);
        videos.getChildAt(0).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(action, started.getAction());
        // The video_id extra carries the stub video's key, and an app_version extra must be
        // present.
        assertEquals("k1001a", started.getStringExtra("video_id"));
        assertNotNull(started.getStringExtra("app_version"));
    }
}
