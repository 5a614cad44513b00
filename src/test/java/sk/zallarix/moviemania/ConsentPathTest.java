/*
 * Runs SetupActivity through the consent step twice and checks that both runs store the consent
 * status and start MainActivity. runSetup creates, starts and resumes a new SetupActivity, then
 * drains the main looper so the queued consent callbacks and the next activity start have happened
 * before any assertion. Between the runs, a consent update with the EEA debug geography changes
 * the stored status that the second run reads. The status is read from
 * AndroidApp.instance.interstitialCounter.
 */
package sk.zallarix.moviemania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sk.zallarix.moviemania.ui.activities.MainActivity;
import sk.zallarix.moviemania.ui.activities.SetupActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentPathTest {

    private static SetupActivity runSetup() {
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Consent not required: the status is stored and setup goes on to MainActivity. Consent
     * required with no form held: the form step finishes at once and setup still goes on.
     */
    @Test
    public void setupGoesOnToMainWhetherOrNotConsentIsRequired() {
        // Reset first so the first run does not see a status stored by an earlier test.
        UserMessagingPlatform.getConsentInformation(AndroidApp.instance).reset();
        SetupActivity notRequired = runSetup();
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, AndroidApp.instance.interstitialCounter);
        Intent next = shadowOf(notRequired).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(notRequired.isFinishing());

        ConsentRequestParameters eea = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(new ConsentDebugSettings.Builder(AndroidApp.instance)
                        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA).build())
                .build();
        // Both callbacks are empty because only the stored status matters, and the idle after the
        // call lets the update finish.
        UserMessagingPlatform.getConsentInformation(AndroidApp.instance).requestConsentInfoUpdate(notRequired, eea, () -> { }, error -> { });
        shadowOf(Looper.getMainLooper()).idle();

        SetupActivity required = runSetup();
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, AndroidApp.instance.interstitialCounter);
        // consentForm is null, so the form step has no form to show.
        assertEquals(null, AndroidApp.instance.consentForm);
        Intent afterForm = shadowOf(required).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), afterForm.getComponent().getClassName());
        assertTrue(required.isFinishing());
    }
}
