package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import sk.zallarix.moviemania.AndroidApp;
import sk.zallarix.moviemania.R;

/**
 * The reminder notifications' channel "local_notifications" (Android O and up), named after the
 * app and shown with high importance like the reminders themselves.
 */
public final class NotificationChannels {

    /**
     * Notifications posted under this id go to this channel. Changing the id makes a new channel
     * and leaves the old one's user settings behind.
     */
    public static final String CHANNEL_ID = "local_notifications";

    private NotificationChannels() {
    }

    public static NotificationChannel create() {
        // The name is read through the app instance, so it must exist before a channel is created.
        CharSequence name = AndroidApp.instance.getString(R.string.app_name);
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        // Vibration and badge settings only take effect if set before the channel is registered
        // with the manager.
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
