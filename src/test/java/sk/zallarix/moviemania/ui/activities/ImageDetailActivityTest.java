/*
 * Follows one image from the movie detail overview into the full-screen viewer, against a stub
 * server shared by the class. Tapping the second image must start the viewer with the title, the
 * tapped path and all four paths, and the viewer is then built from that intent. The test pages
 * the viewer, triggers share through the menu handler and polls for the chooser. It then checks
 * the shared URI and the file in the cache directory, and the result set when the viewer finishes.
 */
package sk.zallarix.moviemania.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import app.moviedetail.ui.MovieDetailFragment;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.Screens;
import sk.zallarix.moviemania.stub.MovieApiServer;

/**
 * The viewer opens on the tapped image with an "i/N" counter, paging moves the counter,
 * share writes the shown image to the cache and offers it through the file provider, and
 * leaving reports the start and final positions.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailActivityTest {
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

    @Test
    public void pagesCountsSharesAndReportsPositions() throws Exception {
        // From the movie's overview, as the user does: a tap on its second image.
        MovieDetailActivity movie = Robolectric.buildActivity(MovieDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MovieDetailActivity.class).putExtra("", 1002).putExtra("name", "The Crimson Signal")).setup().get();
        // Waits until the fragment at that id is a MovieDetailFragment whose image list has all
        // four children laid out, so that child 1 below is the second image.
        Screens.waitFor(() -> movie.getSupportFragmentManager().findFragmentById(2131296553) instanceof MovieDetailFragment
                && ((MovieDetailFragment) movie.getSupportFragmentManager().findFragmentById(2131296553)).binding.imagesList.getChildCount() == 4);
        ((MovieDetailFragment) movie.getSupportFragmentManager().findFragmentById(2131296553)).binding.imagesList.getChildAt(1).performClick();
        // peek leaves the intent in the queue, so the next line can still take it.
        Screens.waitFor(() -> shadowOf(movie).peekNextStartedActivity() != null);
        Intent intent = shadowOf(movie).getNextStartedActivity();
        assertEquals("The Crimson Signal", intent.getStringExtra("name"));
        assertEquals("/backdrop_1002_1.png", intent.getStringExtra("current_path"));
        // Backdrops come before posters, each in index order; the tapped path is index 1 of this
        // array.
        assertEquals("[/backdrop_1002_0.png, /backdrop_1002_1.png, /poster_1002_0.png, /poster_1002_1.png]",
                Arrays.toString(intent.getStringArrayExtra("images_paths")));
        ImageDetailActivity activity = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        // Gives the viewer time to bind its pages and move to the start item before anything is
        // read.
        idle(600);
        TextView counter = activity.findViewById(R.id.pageCount);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based, so item 1 of 4 reads "2/4".
        assertEquals("2/4", counter.getText().toString());

        // With smooth scrolling off the jump is immediate, so one short idle is enough for the
        // counter to show item 2 as "3/4".
        pager.setCurrentItem(2, false);
        idle(100);
        assertEquals("3/4", counter.getText().toString());

        // Calls the menu handler directly with a RoboMenuItem carrying the share id; no menu is
        // inflated or tapped.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = null;
        // Polls in real time and looper time together, ending at the first started intent or after
        // about 5 s.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            idle(50);
            chooser = shadow.getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("sk.zallarix.moviemania.fileprovider", uri.getAuthority());
        // The shared file is the image of the current page, index 2, not the one tapped to open
        // the viewer.
        assertEquals("poster_1002_0.png", uri.getLastPathSegment());
        File file = new File(activity.getCacheDir(), "images/poster_1002_0.png");
        // The cached copy must be non-empty, and its path under images/ in the cache directory
        // ends with the URI's last segment.
        assertEquals(true, file.length() > 0);

        activity.finishAfterTransition();
        // finishAfterTransition sets the result checked here; -1 would mean an extra is missing, 1
        // is the page the viewer opened on, and 2 is the page it was left on.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(1, shadow.getResultIntent().getIntExtra("start_position", -1));
        assertEquals(2, shadow.getResultIntent().getIntExtra("current_position", -1));
    }
}
