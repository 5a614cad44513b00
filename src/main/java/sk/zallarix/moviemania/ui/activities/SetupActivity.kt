/*
 * Shows the splash screen on launch, schedules the repeating reminder on the first start and
 * requests an updated ad consent status. The consent request gets a success handler and a failure
 * handler that share one StoreTask. finishSetup sets up and initializes the ads SDK when
 * interstitialCounter is 3 or 1, then starts MainActivity and finishes this activity.
 */
package sk.zallarix.moviemania.ui.activities

import ads.AdsInitializationListener
import ads.ConsentFailureHandler
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentSuccessHandler
import app.settings.AppPreferences
import sk.zallarix.moviemania.AndroidApp
import sk.zallarix.moviemania.R
import sk.zallarix.moviemania.services.AlarmReceiver
import app.datastore.StoreTask

class SetupActivity : AppCompatActivity() {

    companion object {
        /**
         * JvmStatic lets Java callers invoke this as SetupActivity.finishSetup. MainActivity is
         * started without an init_destination extra, so its start destination comes from the saved
         * preference, and finish keeps Back from returning to this screen.
         */
        @JvmStatic
        fun finishSetup(context: SetupActivity) {
            val app = AndroidApp.instance
            if(app.interstitialCounter in arrayOf(3, 1)) {
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(listOf("YOUR_TEST_DEVICE_ID"))
                        .build()
                )
                MobileAds.initialize(app, AdsInitializationListener(app))
            }
            context.startActivity(Intent(context, MainActivity::class.java))
            context.finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so the splash screen is installed before the
        // activity sets up its window.
        installSplashScreen() // Handle the splash screen transition
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)

        // The missing key reads true, so only the very first launch schedules the alarm, and
        // clearing the flag first keeps that scheduling from happening twice.
        if(AppPreferences.preferences.getBoolean("first_app_start", true)) {
            AppPreferences.saveBoolean("first_app_start", false) // App-wide state for checking first application start
            val manager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(this, AlarmReceiver::class.java)
            alarmIntent.putExtra("alarm_id", "open_app_reminder")
            // FLAG_IMMUTABLE is required from API 31 on, and the receiver only reads the alarm_id
            // extra, so nothing needs to change the intent.
            val broadcast = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // First reminder after one day, then every five days
            manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 86400000L, 432000000L, broadcast)
        } else {
            // Every later launch clears this flag, which makes AlarmReceiver skip its next
            // reminder and then set the flag back to true.
            AppPreferences.saveBoolean("app_opened", false) // Used for checking first app open since last notification
        }

        val app = AndroidApp.instance
        val sessionTask = StoreTask(app, 3, this)
        val fetchOptions = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        val consentInfo = UserMessagingPlatform.getConsentInformation(app)
        val consentTask = ConsentSuccessHandler(app, consentInfo, sessionTask, 6)
        val completion = ConsentFailureHandler(sessionTask)
        // The request is asynchronous: ConsentSuccessHandler or ConsentFailureHandler runs later,
        // and both work with the same StoreTask.
        consentInfo.requestConsentInfoUpdate(this, fetchOptions, consentTask, completion)
    }

}
