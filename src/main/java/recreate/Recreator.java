/*
 * Looks up, once at class load, the Activity fields and ActivityThread methods used when an
 * activity is relaunched. Each lookup uses reflection with access forced open, and the class posts
 * the stop task on the main thread. Every lookup catches any Throwable and leaves its field null,
 * so class initialization does not fail.
 */
package recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The ActivityThread members used to recreate an activity below API 28, found once through
 * reflection; a member that cannot be found stays null.
 */
public final class Recreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This must be initialized before the method lookups below, which read it; static fields
     * initialize in source order.
     */
    public static final Class<?> activityThreadClass = findClass("android.app.ActivityThread");
    /**
     * Both fields are declared on Activity itself, so they are looked up on Activity.class and can
     * be read from any activity instance.
     */
    public static final Field mainThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method performStopWithReason = findMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method performStop = findMethod("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method requestRelaunch = findRelaunch();

    private Recreator() {
    }

    /**
     * Posts the stop of the activity (TaskRunnable 3) when the paused activity is the one with the
     * token being recreated.
     */
    public static boolean queueOnStopIfNecessary(Object currentToken, int hashCode, Activity activity) {
        try {
            // A null tokenField or any reflection failure throws here, and the catch turns it into
            // false.
            Object token = tokenField.get(activity);
            // This is an identity comparison. The paused activity must hold the same token object
            // as the one being recreated, and its hash code must match the recorded one, so
            // another instance holding that token does not match.
            if (token != currentToken || activity.hashCode() != hashCode) {
                return false;
            }
            Object thread = mainThreadField.get(activity);
            // postAtFrontOfQueue puts the task ahead of messages already waiting on the main
            // looper.
            mainHandler.postAtFrontOfQueue(new app.tasks3.TaskRunnable(thread, token, 3));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunch() {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
