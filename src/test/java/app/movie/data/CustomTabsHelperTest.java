package app.movie.data;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The links of the watch options, about and person screens open in a custom tab: with
 * no browser service connected the tab still opens, on the page given, with the app's toolbar
 * colour made opaque.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsHelperTest {

    @Test
    public void openUrlStartsCustomTabOnThePageWithOpaqueToolbar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomTabsHelper tabs = new CustomTabsHelper(12, activity, "https://example.org/search?q=Ada");

        tabs.openUrl((String) tabs.url);

        // No browser service is connected here, yet the tab still starts as a plain ACTION_VIEW on
        // the given page.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/search?q=Ada"), started.getData());
        // OR-ing with 0xff000000 sets the alpha byte to 255, so any translucency in the colour is
        // dropped; for example, 0x80336699 becomes 0xff336699.
        int expected = activity.getColor(2131034165) | 0xff000000;
        assertEquals(expected, started.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }
}
