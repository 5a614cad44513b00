/*
 * Handles the repeating reminder broadcast that SetupActivity schedules. For the
 * "open_app_reminder" id it may post a notification that opens MainActivity on one of three
 * screens. Whether it posts depends on the "app_opened" preference. SetupActivity sets that
 * preference to false on each launch after the first, and this receiver sets it back to true after
 * every reminder. So a launch between two alarms suppresses only the next reminder.
 */
package sk.zallarix.moviemania.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import compat.ChannelSupport
import notifications.NotificationChannels
import app.settings.AppPreferences
import sk.zallarix.moviemania.AndroidApp
import sk.zallarix.moviemania.R
import sk.zallarix.moviemania.ui.activities.MainActivity
import kotlin.random.Random

class AlarmReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing context or intent, or any alarm id other than "open_app_reminder", makes the
        // broadcast do nothing.
        if(context != null && intent != null) {
            when(intent.getStringExtra("alarm_id")) {
                "open_app_reminder" -> {
                    // This reads true when the key was never written, so the first reminder after
                    // installation is posted.
                    val appOpened = AppPreferences.preferences.getBoolean("app_opened", true)
                    if(appOpened) {
                        val appContext: Context = AndroidApp.instance
                        // Notification channels exist only from API 26 on, so older versions go
                        // straight to building the notification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ChannelSupport.prepare()
                            val channel = NotificationChannels.create()
                            NotificationChannels.configure(channel)
                            val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            manager.createNotificationChannel(channel)
                        }
                        val intentMain = Intent(context, MainActivity::class.java)
                        intentMain.action = MainActivity::class.java.name
                        // NEW_TASK is needed to start an activity from a receiver's context.
                        // CLEAR_TASK discards any existing task, so MainActivity runs onCreate
                        // again and reads init_destination.
                        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        // Pick one of three reminder texts, each opening its own screen
                        val message: String
                        // Each value in 0..2 is equally likely, and the value 2 lands in the else
                        // branch.
                        when(Random.nextInt(3)) {
                            0 -> {
                                intentMain.putExtra("init_destination", R.id.actorsFragment)
                                message = context.getString(R.string.message_1)
                            }
                            1 -> {
                                intentMain.putExtra("init_destination", R.id.categoriesFragment)
                                message = context.getString(R.string.message_3)
                            }
                            else -> {
                                intentMain.putExtra("init_destination", R.id.homeFragment)
                                message = context.getString(R.string.message_2)
                            }
                        }
                        val pendingIntent = PendingIntent.getActivity(context, 0, intentMain, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        val mBuilder = NotificationCompat.Builder(context, "local_notifications")
                            .setSmallIcon(R.drawable.notification_icon)
                            .setContentTitle(context.getString(R.string.app_name))
                            .setContentText(message)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                        val notificationManager = NotificationManagerCompat.from(context)
                        // If the user has turned notifications off, nothing is posted, but the
                        // flag below is still reset.
                        if (notificationManager.areNotificationsEnabled()) {
                            // A random id for each post makes separate reminders stack instead of
                            // replacing each other, unless two draws collide.
                            notificationManager.notify(Random.nextInt(), mBuilder.build())
                        }
                    }
                    // This runs whether or not a notification was posted, re-arming the reminder
                    // for the next alarm unless the app is launched again in between.
                    AppPreferences.saveBoolean("app_opened", true)
                }
            }
        }
    }

}
