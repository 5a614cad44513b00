package sk.zallarix.moviemania.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.sync.MovieRepository;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.MoviesGenreActivity;

/**
 * The drawer's Genres item opens a section per genre, each filled with that genre's movies;
 * a section header opens the genre's own movie grid, and rows scrolled away and back keep no
 * coroutines of the genre they showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class GenresTest {
    private static MovieApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MovieApiServer.start().pointAppHere();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void drawerOpensGenreSectionsAndAHeaderOpensTheGenreGrid() throws Exception {
        // As on a phone: in touch mode no row holds focus, so a jump in the list does not pull a focused row into view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.getBinding().menuButton.performClick();
        frames(main, 500);
        main.drawerSlider.setSelection(5L, true);
        frames(main, 1000);
        assertEquals(R.id.homeFragment, main.navHostFragment.getNavController().getCurrentDestination().getId());
        GenresFragment genres = (GenresFragment) main.getCurrentFragment();
        RecyclerView sections = genres.getView().findViewById(R.id.recyclerView);

        // The first section is Action, whose row holds its three movies, most popular first.
        await(() -> sections.getChildCount() > 0 && texts(sections.getChildAt(0), new ArrayList<>()).contains("The Hollow Orchard"));
        List<String> action = texts(sections.getChildAt(0), new ArrayList<>());
        assertEquals("Action", action.get(0));
        assertTrue(action.indexOf("The Northern Ferry") < action.indexOf("The Velvet Ferry"));
        assertTrue(action.indexOf("The Velvet Ferry") < action.indexOf("The Hollow Orchard"));
        assertEquals("Adventure", texts(sections.getChildAt(1), new ArrayList<>()).get(0));

        sections.getChildAt(0).findViewById(R.id.header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MoviesGenreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(28, intent.getIntExtra("", 0));

        MoviesGenreActivity grid = Robolectric.buildActivity(MoviesGenreActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() == 3);
        assertEquals("Action Movies", grid.getSupportActionBar().getTitle().toString());
        assertTrue(texts(list.getChildAt(0), new ArrayList<>()).contains("The Northern Ferry"));

        // Documentary has no movies: its row settles with its (empty) list shown, the shimmer stopped.
        assertTrue(sections.isInTouchMode());
        sections.scrollToPosition(5);
        await(() -> {
            View row = sections.getLayoutManager().findViewByPosition(5);
            ShimmerFrameLayout shimmer = row == null ? null : row.findViewById(R.id.shimmer);
            return shimmer != null && shimmer.getVisibility() == View.GONE && !shimmer.isShimmerStarted()
                    && row.findViewById(R.id.recyclerView).getVisibility() == View.VISIBLE;
        });
        assertEquals("Documentary", texts(sections.getLayoutManager().findViewByPosition(5), new ArrayList<>()).get(0));

        // Scrolled away and back, rows are bound to other genres. A row's three coroutines end when
        // it is bound again; only its pages' cache (two or so) stays in the repository's scope.
        Job scope = j0_2.f((MovieRepository) genres.viewModel.getValue()).getCoroutineContext().get(Job.Key);
        scrollAwayAndBack(main, sections);
        int[] rebound = {0};
        sections.addRecyclerListener(holder -> rebound[0]++);
        int running = SequencesKt.count(SequencesKt.filter(scope.getChildren(), Job::isActive));
        scrollAwayAndBack(main, sections);
        scrollAwayAndBack(main, sections);
        int added = SequencesKt.count(SequencesKt.filter(scope.getChildren(), Job::isActive)) - running;
        assertTrue(added + " coroutines for " + rebound[0] + " rebound rows", added < 4 * rebound[0]);
    }

    private static void scrollAwayAndBack(Activity activity, RecyclerView sections) {
        sections.scrollToPosition(0);
        frames(activity, 200);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        frames(activity, 200);
    }
}
