package sk.zallarix.moviemania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentSuccessHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentStepTest {

    /**
     * The consent update stores the status the setup step branches on (2 = required) and runs the
     * setup task once; with no form held, showConsentForm finishes at once.
     */
    @Test
    public void requiredConsentWithoutFormFinishesAtOnce() {
        AndroidApp app = AndroidApp.instance;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(app);
        info.reset();
        List<String> steps = new ArrayList<>();
        ConsentRequestParameters eea = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(new ConsentDebugSettings.Builder(app)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).build())
                .build();

        info.requestConsentInfoUpdate(activity, eea, new ConsentSuccessHandler(app, info, () -> steps.add("setup"), 6), error -> steps.add("failed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, app.interstitialCounter);
        assertNull(app.consentForm);
        assertEquals(List.of("setup"), steps);

        app.showConsentForm(activity, () -> {
            steps.add("finished");
            return Unit.INSTANCE;
        });
        assertEquals(List.of("setup", "finished"), steps);
    }
}
