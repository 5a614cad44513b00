package sk.zallarix.moviemania;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: moving the clock, waiting for background work, reading a screen. */
public final class Screens {
    private Screens() {
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles until the condition holds (loads and writes run on real threads), at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 50 ms so real threads can run, then idles 50 ms so the main looper
        // runs what they posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(50);
        }
        // Checked once more so a condition met in the last round still passes; if it is still
        // false, the test fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the clock in frames, drawing each one, as the drawer's slide only moves when drawn. */
    public static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's size, so the activity must already be laid out; a zero
        // width or height makes createBitmap throw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 ms steps: 300 ms gives 15 drawn frames.
        for (long t = 0; t < millis; t += 20) {
            idle(20);
            decor.draw(canvas);
        }
    }

    /** The visible text of the view and its children, a line each. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view adds nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Idles until the view shows the text, for at most five seconds; returns what it shows. */
    public static String waitFor(View view, String expected) throws InterruptedException {
        // Unlike the other waitFor, this one never fails; the caller asserts on the returned text.
        // Limit: 50 rounds of 100 ms.
        for (int i = 0; i < 50 && !text(view).contains(expected); i++) {
            Thread.sleep(100);
            idle(100);
        }
        return text(view);
    }
}
