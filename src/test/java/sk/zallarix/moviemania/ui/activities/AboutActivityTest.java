/*
 * Checks the About screen reached from the main activity's drawer, against a stub server shared by
 * the class. Robolectric records started activities instead of launching them, so the test takes
 * the intent the main activity tried to start and builds AboutActivity from it. It then checks the
 * version text, the toolbar title and the hidden ad preferences. Finally it clicks each of the
 * three buttons and reads each resulting intent straight after its own click.
 */
package sk.zallarix.moviemania.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.stub.MovieApiServer;

/**
 * Drawer item 11 opens About, which shows the version, hides Ad preferences without consent,
 * rates through the homepage, writes feedback by e-mail and opens the website in a tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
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
     * Moves the main looper forward in 20 ms steps and draws the decor view after each step, so
     * work that advances only when drawn moves on; 500 ms means 25 steps. The bitmap is sized from
     * the decor view, which must already be laid out with a non-zero size.
     */
    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    @Test
    public void drawerOpensAboutWhoseButtonsOpenRateFeedbackAndWebsite() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().menuButton.performClick();
        frames(main, 500);
        // The second argument fires the item's click handling as a user tap would, rather than
        // only marking it selected.
        main.drawerSlider.setSelection(11L, true);
        frames(main, 1000);
        // getNextStartedActivity removes the intent from the shadow's queue, so each later call
        // returns the next intent started.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), open.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The version line is the app_version format string filled with "1.1.3", so both the
        // format and the version have to match.
        assertEquals(about.getString(R.string.app_version, "1.1.3"), about.getBinding().versionText.getText().toString());
        assertEquals("MovieMania", about.getBinding().toolbar.getTitle().toString());
        // No consent has been given in this run, so the ad preferences entry must stay GONE.
        assertEquals(View.GONE, about.getBinding().adPreferences.getVisibility());

        about.getBinding().rateButton.performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate and website both open the homepage string resource as their data URI.
        assertEquals(about.getString(R.string.menu_homepage), rate.getDataString());

        about.getBinding().feedbackButton.performClick();
        Intent feedback = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // The mail intent is a bare mailto: URI with the version in the subject; no recipient is
        // checked.
        assertEquals("mailto:", feedback.getDataString());
        assertEquals("MovieMania Version 1.1.3", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        about.getBinding().websiteButton.performClick();
        Intent website = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(about.getString(R.string.menu_homepage), website.getDataString());
    }
}
