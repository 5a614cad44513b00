package sk.zallarix.moviemania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.internal.ads.lb;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.settings.AppPreferences;
import h2.J_2;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppAdsTest {

    /**
     * No loaded ad: onDone(false) at once and the counter is not touched; a request never fills.
     * With an ad: calls 1 to 5 give onDone(false), the 6th shows the ad, and onDone(true) comes
     * from its content callback after it is closed, which also drops the used ad.
     */
    @Test
    public void interstitialShowsOnEverySixthCallOnly() {
        AndroidApp app = AndroidApp.instance;
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<Object> results = new ArrayList<>();

        app.requestAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.interstitialAd);
        app.showInterstitial(activity, results::add);
        assertEquals(List.of(false), results);
        assertEquals(1, AppPreferences.preferences.getInt("interstitial_ad_counter", 1));

        results.clear();
        List<Activity> shownOver = new ArrayList<>();
        // The subclass records every activity handed to b before the inherited b runs.
        app.interstitialAd = new lb(new J_2()) {
            @Override
            public void b(Activity over) {
                shownOver.add(over);
                super.b(over);
            }
        };
        for (int call = 1; call <= 6; call++) {
            app.showInterstitial(activity, results::add);
        }
        assertEquals(List.of(false, false, false, false, false, true), results);
        assertEquals(List.of(activity), shownOver);
        // Six calls take the counter from 1 to 7; the earlier call without an ad left it at 1.
        assertEquals(7, AppPreferences.preferences.getInt("interstitial_ad_counter", 1));
        // The used ad is dropped only once posted work runs, so the looper is idled before the
        // null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.interstitialAd);
    }
}
