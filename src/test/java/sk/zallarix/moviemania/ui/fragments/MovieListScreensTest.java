package sk.zallarix.moviemania.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sk.zallarix.moviemania.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.fragments.movies.NowPlayingMoviesFragment;
import sk.zallarix.moviemania.ui.fragments.movies.TopRatedMoviesFragment;
import sk.zallarix.moviemania.ui.fragments.movies.UpcomingMoviesFragment;

/**
 * The drawer opens a list screen, whose grid fills from the replacement server
 * (popular, trending, now playing, upcoming, top rated) and whose people tab lists people.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieListScreensTest {
    /**
     * One stub server serves every test in this class.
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draws the decor every 20 ms of looper time so that the drawer and pager animations advance.
     * The decor must already be laid out, because createBitmap rejects a zero size.
     */
    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 20) {
            idle(20);
            decor.draw(canvas);
        }
    }

    /** Picks a drawer item as a user does and returns the screen it opens. */
    private static Fragment open(MainActivity main, long item) {
        main.getBinding().menuButton.performClick();
        frames(main, 500);
        main.drawerSlider.setSelection(item, true);
        frames(main, 1000);
        return main.getCurrentFragment();
    }

    /** Texts of the views with this id in the screen, once the loads have filled them. */
    private static List<String> shown(Activity activity, Fragment screen, int id) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // Up to 50 rounds of 100 ms sleep plus 100 ms of frames. It returns as soon as any text is
        // found, and returns an empty list if nothing loads, leaving the caller's asserts to fail.
        for (int i = 0; i < 50 && texts.isEmpty(); i++) {
            Thread.sleep(100);
            frames(activity, 100);
            collect(screen.getView(), id, texts);
        }
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        // A hidden view hides its whole subtree. Only TextViews with the given id are collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, texts);
            }
        }
    }

    /** Tab position of a tabbed screen, clicked as a user does; returns the tab's page. */
    private static Fragment tab(Activity activity, Fragment screen, int position) {
        TabLayout tabs = screen.getView().findViewById(R.id.tabLayout);
        // Clicks the tab's view rather than calling select(), so the tab goes through the user's
        // click path.
        tabs.getTabAt(position).view.performClick();
        frames(activity, 500);
        // The pager's adapter is made on the activity, so its pages live in the activity's manager.
        for (Fragment page : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            // Another screen's pager can hold a page with the same "f" tag, so the page must also
            // sit inside this screen's view.
            if (("f" + position).equals(page.getTag()) && page.getView() != null && isIn(page.getView(), screen.getView())) {
                return page;
            }
        }
        return null;
    }

    private static boolean isIn(View view, View root) {
        // Walks up the parent chain and stops at the first parent that is not a View, such as the
        // view root.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == root) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void popularMoviesAndPeople() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        Fragment screen = open(main, 1L);
        assertTrue(screen instanceof PopularFragment);
        Fragment moviesTab = tab(main, screen, 0);
        List<String> movies = shown(main, moviesTab, R.id.title);
        // Most popular first, any genre and year.
        assertEquals(List.of("Last Archive", "The Glass Cartographer", "The Midnight Cartographer"), movies.subList(0, 3));
        // Scrolling down brings the next page of 20: the least popular of the 32 comes last.
        RecyclerView grid = moviesTab.getView().findViewById(R.id.recyclerView);
        // Each scroll to the last item asks for the next page; 32 items are two pages, 20 and 12.
        // The loop stops after 30 rounds.
        for (int i = 0; i < 30 && grid.getAdapter().getItemCount() < 32; i++) {
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            Thread.sleep(100);
            frames(main, 100);
        }
        // Scrolls to the last position so its row is laid out before the titles are collected.
        grid.scrollToPosition(31);
        frames(main, 200);
        List<String> last = new ArrayList<>();
        collect(grid, R.id.title, last);
        assertEquals(32, grid.getAdapter().getItemCount());
        // The last collected title belongs to the last row laid out.
        assertEquals("The Silent Harbour", last.get(last.size() - 1));

        List<String> people = shown(main, tab(main, screen, 1), R.id.name);
        assertEquals(List.of("Mara Velkova", "Ondrej Ashgrove", "Felicity Pemberton"), people.subList(0, 3));
    }

    @Test
    public void trendingMoviesAndPeople() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        Fragment screen = open(main, 0L);
        assertTrue(screen instanceof TrendingFragment);
        List<String> movies = shown(main, tab(main, screen, 0), R.id.title);
        List<String> people = shown(main, tab(main, screen, 1), R.id.name);
        // Most viewed this week first.
        assertEquals(List.of("Paper Engine", "The Northern Ferry", "The Little Valley"), movies.subList(0, 3));
        assertEquals(List.of("Felicity Pemberton", "Lucia Okonkwo", "Ilse Dunmore"), people.subList(0, 3));
    }

    @Test
    public void nowPlayingUpcomingAndTopRated() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        // Each screen is read before the next one opens, because the drawer replaces the current
        // screen and shown reads its view.
        Fragment nowPlaying = open(main, 2L);
        List<String> now = shown(main, nowPlaying, R.id.title);
        Fragment upcoming = open(main, 3L);
        List<String> soon = shown(main, upcoming, R.id.title);
        Fragment topRated = open(main, 4L);
        List<String> best = shown(main, topRated, R.id.title);
        assertTrue(nowPlaying instanceof NowPlayingMoviesFragment);
        assertTrue(upcoming instanceof UpcomingMoviesFragment);
        assertTrue(topRated instanceof TopRatedMoviesFragment);
        // Released from two weeks ago to five days ahead; released six to 25 days ahead (Paper Engine
        // by its premiere in another country); best rated of the movies with 300 votes or more.
        assertEquals(List.of("Paper Engine", "Iron Comet", "Crimson Cartographer"), now);
        assertEquals(List.of("Last Archive", "Seventh Lantern", "Paper Engine", "Quiet Signal"), soon);
        assertEquals(List.of("The Paper Meadow", "The Burning Winter", "The Last Comet"), best.subList(0, 3));

        // With Crime picked in the filter, best rated still comes first (not the more popular).
        shadowOf(main).clickMenuItem(R.id.toggleSort);
        idle(100);
        RecyclerView rows = click(R.id.genres).findViewById(R.id.recyclerview);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row whose texts include Crime is ticked.
            if (GenresTest.texts(rows.getChildAt(i), new ArrayList<>()).contains("Crime")) {
                rows.getChildAt(i).findViewById(R.id.checkbox).performClick();
            }
        }
        click(R.id.button_save_genre);
        click(R.id.buttonOk);
        List<String> crime = new ArrayList<>();
        waitFor(() -> {
            // Cleared on every round so the list holds only the latest pass over the grid.
            crime.clear();
            collect(topRated.getView(), R.id.title, crime);
            return crime.equals(List.of("The Quiet Archive", "The Iron Engine"));
        });
        // Reset brings the default filter back for the next start.
        shadowOf(main).clickMenuItem(R.id.toggleSort);
        idle(100);
        click(R.id.button_reset);
    }

    /**
     * Clicks a view in the latest dialog, idles 100 ms, and returns whichever dialog is now
     * latest.
     */
    private static Dialog click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(100);
        return ShadowDialog.getLatestDialog();
    }
}
