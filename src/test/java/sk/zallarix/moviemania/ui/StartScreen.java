package sk.zallarix.moviemania.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("moviemania.start");
        Assume.assumeTrue(screen != null);
        MovieApiServer server = MovieApiServer.start().pointAppHere();
        try {
            SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
            idle(500);
            Intent next = shadowOf(setup).getNextStartedActivity();
            Activity shown;
            if (screen.isEmpty() || screen.equals("main") || Character.isLowerCase(screen.charAt(0)) && !screen.contains(".")) {
                if (!screen.isEmpty() && !screen.equals("main")) {
                    int id = setup.getResources().getIdentifier(screen, "id", setup.getPackageName());
                    next.putExtra("init_destination", id);
                }
                shown = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            } else {
                Class<? extends Activity> type = Class.forName("sk.zallarix.moviemania.ui.activities." + screen).asSubclass(Activity.class);
                shown = Robolectric.buildActivity(type, new Intent(setup, type)).setup().get();
            }
            idle(3000);
            View root = shown.getWindow().getDecorView();
            StringBuilder text = new StringBuilder();
            collectText(root, text);
            System.out.println("Screen " + shown.getClass().getSimpleName() + ":\n" + text);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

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
