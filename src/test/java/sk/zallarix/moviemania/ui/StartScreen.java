/*
 * Works as a manual launcher rather than a check: it asserts nothing and is skipped unless the
 * moviemania.start system property is set. It starts the setup activity against the stub server
 * and takes the intent that setup asks to start. From there it builds either the main activity,
 * optionally with a start destination, or a named class from the app's activities package. After
 * letting loads run, it walks the shown window's view tree twice, once to print the visible text
 * and once to draw the PNG plan. The server is stopped in a finally block, so a failed launch
 * still releases it.
 */
package sk.zallarix.moviemania.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import java.time.Duration;

import sk.zallarix.moviemania.stub.MovieApiServer;
import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.SetupActivity;

/**
 * The start command (README): runs the launcher against the replacement server, prints the
 * visible text of the screen it ends on and writes a PNG of it (target/screen.png). Runs only when
 * -Dmoviemania.start is given: "main" (the default screen), a nav destination name of the main
 * screen (popularFragment, savedFragment, ...), or an activity class name of the app
 * (AboutActivity, statistics.TopGenresActivity, ...).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("moviemania.start");
        // Assume marks the test as skipped, not failed, when the property is absent, so ordinary
        // test runs pass over it.
        Assume.assumeTrue(screen != null);
        MovieApiServer server = MovieApiServer.start().pointAppHere();
        try {
            // Setup runs first so it does its start-up work and picks the next activity; the
            // intent it starts is reused below as the main activity's launch intent.
            SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
            idle(500);
            Intent next = shadowOf(setup).getNextStartedActivity();
            Activity shown;
            // Main is chosen for an empty value, for "main", or for a lowercase first letter
            // without a dot. For example, "popularFragment" lands here, while "AboutActivity" and
            // "statistics.TopGenresActivity" take the other branch. The isEmpty test comes first,
            // so charAt(0) is reached only for a non-empty value.
            if (screen.isEmpty() || screen.equals("main") || Character.isLowerCase(screen.charAt(0)) && !screen.contains(".")) {
                if (!screen.isEmpty() && !screen.equals("main")) {
                    // Looks the destination name up as an id resource; getIdentifier returns 0
                    // when no such id exists, and that 0 is then passed on as the extra.
                    int id = setup.getResources().getIdentifier(screen, "id", setup.getPackageName());
                    next.putExtra("init_destination", id);
                }
                shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            } else {
                // The name is appended to the activities package, so
                // "statistics.TopGenresActivity" loads
                // sk.zallarix.moviemania.ui.activities.statistics.TopGenresActivity. Class.forName
                // throws if the class does not exist, and asSubclass throws ClassCastException if
                // it is not an Activity.
                Class<? extends Activity> type = Class.forName("sk.zallarix.moviemania.ui.activities." + screen).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, new Intent(setup, type)).setup().get();
            }
            // Loads run on real background threads: give them real time as the clock moves.
            for (int i = 0; i < 30; i++) {
                // Thirty rounds move the looper clock by 3 s in all and also give background
                // threads about 3 s of wall time.
                idle(100);
                Thread.sleep(100);
            }
            View root = shown.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            System.out.println("Screen " + shown.getClass().getSimpleName() + ":\n" + text);
            // Robolectric draws no pixels on SDK 35 here, so the PNG is a plan of the screen: each
            // visible view's bounds, filled with its background colour, with its text.
            BufferedImage image = new BufferedImage(root.getWidth(), root.getHeight(), BufferedImage.TYPE_INT_RGB);
            // The image has the decor view's pixel size, so window coordinates map one to one onto
            // image pixels; the white fill is what shows behind views without a colour.
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(java.awt.Color.WHITE);
            graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
            graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 24));
            plan(root, graphics);
            // A relative path, so the file lands under whatever working directory the test runs
            // in, which is why the absolute path is printed.
            File png = new File("target/screen.png");
            ImageIO.write(image, "png", png);
            System.out.println("PNG: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draws a view and then its children in child order, so later children paint over earlier ones
     * and over their parent. A hidden or zero-sized view is skipped together with its whole
     * subtree.
     */
    private static void plan(View view, Graphics2D graphics) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int[] at = new int[2];
        // Window coordinates put every nested view in the same image space without adding up
        // parent offsets.
        view.getLocationInWindow(at);
        if (view.getBackground() instanceof ColorDrawable) {
            // The second argument keeps the colour's alpha, so a translucent background blends
            // with what is already drawn.
            graphics.setColor(new java.awt.Color(((ColorDrawable) view.getBackground()).getColor(), true));
            graphics.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        graphics.setColor(java.awt.Color.LIGHT_GRAY);
        // Every drawn view gets an outline, coloured or not; width and height minus one keep the
        // rectangle inside the view's bounds.
        graphics.drawRect(at[0], at[1], view.getWidth() - 1, view.getHeight() - 1);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Color(int) ignores the alpha of the text colour, so text is always drawn opaque.
            graphics.setColor(new java.awt.Color(((TextView) view).getCurrentTextColor()));
            // The baseline sits 4 px in from the left and at most 28 px down, or 4 px above the
            // bottom for short views. A 20 px tall view gets its baseline at top + 16, and a 100
            // px tall view at top + 28.
            graphics.drawString(((TextView) view).getText().toString(), at[0] + 4, at[1] + Math.min(view.getHeight() - 4, 28));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                plan(group.getChildAt(i), graphics);
            }
        }
    }

    /**
     * Depth-first, parent before children, appending one line per visible TextView with non-empty
     * text; a hidden group hides its whole subtree. Unlike plan, views of zero size still count
     * here.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            if (value != null && value.length() > 0) {
                text.append(value).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
