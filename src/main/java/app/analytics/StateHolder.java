/*
 * Holds one state object whose meaning depends on how the holder was built: a consent map (kind
 * 0), a latch (kind 3), a set (kind 10), a toggle group (kind 4), or an AppContext, crash
 * controller, toolbar layout or reflected type. Only toString and checkSession branch on kind.
 * Every other method casts state to the type it needs, so a holder must only be used through the
 * methods matching its state, and a mismatch fails with ClassCastException. The session methods
 * are linked through the startNewSession preference: checkSession and checkForeground set it, and
 * startSession clears it.
 */
package app.analytics;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import callbacks.StateCallback;
import crash.CrashController;
import crash.CrashWriteTask;
import crash.Futures;
import events.Subscriber;
import insets.InsetsListener;
import insets.InsetsWrapper;
import insets.ViewSupport;
import com.google.gson.JsonIOException;
import reflection.InstanceFactory;
import settings.SettingsSource;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;

public final class StateHolder implements SuccessListener, FailureListener, CancelListener, StateCallback, InstanceFactory, InsetsListener {
    public int kind;
    public final Object state;

    public StateHolder(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public StateHolder(MaterialButtonToggleGroup attacher) {
        this(4, attacher);
    }

    public StateHolder() {
        kind = 3;
        // A latch of one: the first success, failure or cancel callback releases every
        // checkSession waiter, and later callbacks leave it at zero.
        this.state = new CountDownLatch(1);
    }
    
    // Constructor for kind = 0
    public StateHolder(EnumMap map) {
        kind = 0;
        // Copies the entries into a fresh map, so later changes to the argument do not reach this
        // holder.
        this.state = new EnumMap<>(ConsentType.class);
        ((EnumMap) this.state).putAll(map);
    }
    
    // Kind 10 holds a set, every other kind starts with an empty consent map
    public StateHolder(int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.state = new EnumMap<>(ConsentType.class);
            return;
        }
        this.state = new LinkedHashSet<>();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.state).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.state).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.state).countDown();
    }

    // Consent map form (kind 0)
    public static StateHolder parseState(String s) {
        // Example with three consent types: "1abc" fills the three types from a, b and c, and any
        // characters after index 3 are ignored. "1ab", or a string starting with anything but '1',
        // gives an empty map; a null string throws NullPointerException.
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        // The string must start with '1' and have more characters than there are consent
        // types; otherwise the result is an empty kind-0 map.
        if (s.length() > ConsentType.values().length && s.charAt(0) == '1') {
            int i = 1;
            // Each type reads the character after the leading '1', in enum order, so one more than
            // that many characters is needed. A shorter string yields an empty kind-0 map.
            for (ConsentType type : ConsentType.values()) {
                int i2 = i + 1;
                char charAt = s.charAt(i);
                ConsentStatus[] values = ConsentStatus.values();
                int length = values.length;
                ConsentStatus status = ConsentStatus.UNSET;
                int i3 = 0;
                // Linear search over the statuses in declaration order: the first status whose
                // code equals the character wins, and a character that no status uses leaves
                // UNSET.
                while (true) {
                    if (i3 >= length) {
                        break;
                    }
                    ConsentStatus candidate = values[i3];
                    if (candidate.code == charAt) {
                        status = candidate;
                        break;
                    }
                    i3++;
                }
                map.put(type, status);
                i = i2;
            }
            return new StateHolder(map);
        }
        return new StateHolder(0);
    }

    // Consent map form (kind 0)
    @Override
    public String toString() {
        // Other kinds use the default Object string. The consent form always writes one more
        // character than there are consent types, with missing entries written as UNSET, which is
        // the shape parseState accepts.
        if (this.kind != 0) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
            ConsentStatus status = (ConsentStatus) ((EnumMap) this.state).get(type);
            if (status == null) {
                status = ConsentStatus.UNSET;
            }
            sb.append(status.code);
        }
        return sb.toString();
    }

    // Consent map form (kind 0)
    public void setConsent(ConsentType type, int i) {
        // Maps the number onto a status: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to
        // INITIALIZATION, and any other value to UNSET. The type's entry is overwritten, not
        // merged.
        ConsentStatus status = ConsentStatus.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    status = ConsentStatus.MANIFEST;
                } else if (i != 0) {
                    if (i == 30) {
                        status = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    status = ConsentStatus.API;
                }
            } else {
                status = ConsentStatus.API;
            }
        } else {
            status = ConsentStatus.TCF;
        }
        ((EnumMap) this.state).put(type, status);
    }

    // Consent map form (kind 0)
    public void putStatus(ConsentType type, ConsentStatus status) {
        ((EnumMap) this.state).put(type, status);
    }

    @Override
    public Object create() {
        Object obj = this.state;
        if (obj instanceof ParameterizedType) {
            Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.state).toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.state).toString());
    }

    @Override
    public InsetsWrapper onApplyInsets(View view, InsetsWrapper insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.state;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // Insets are kept only while the layout fits system windows and are cleared to null
        // otherwise; a layout pass is requested only when the stored field actually changes.
        InsetsWrapper applied = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.i0, applied)) {
            collapsingToolbarLayout.i0 = applied;
            collapsingToolbarLayout.requestLayout();
        }
        // Returns the result of the wrapper implementation's consumeSystemInsets, not the incoming
        // insets.
        return insets.impl.consumeSystemInsets();
    }

    public final synchronized void removeListener(Subscriber subscriber) {
        ((Set) this.state).remove(subscriber);
    }

    public void reportUncaughtException(SettingsSource settings, Thread thread, Throwable th) {
        CrashController controller = (CrashController) this.state;
        // Locking the controller makes concurrent crashes from different threads write their
        // reports one after another.
        synchronized (controller) {
            String str = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            // The debug line is written only when the tag allows level 3, Log.DEBUG.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskResult result = controller.backgroundWorker.submit(new CrashWriteTask(controller, currentTimeMillis, th, thread, settings));
            try {
                // Blocks the crashing thread until the write task on the background worker
                // finishes. A timeout or any other Exception is only logged, so the wait never
                // throws an Exception out of this method.
                Futures.awaitResult(result);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public void checkForeground(boolean foreground, long time) {
        ((AppContext) this.state).checkOnWorkerThread();
        ((AppContext) this.state).checkInitialized();
        // The expiry check uses the given time before lastActiveTime is overwritten with it.
        if (((AppContext) this.state).prefs().isSessionExpired(time)) {
            ((AppContext) this.state).prefs().startNewSession.setValue(true);
            ((AppContext) this.state).tracker().onSessionExpired();
        }
        ((AppContext) this.state).prefs().lastActiveTime.store(time);
        // The flag may also still be set from an earlier call: checkSession may have found the
        // session expired while the process was not in the foreground, or startSession may have
        // returned early on an inactive app state. This check then starts the session.
        if (((AppContext) this.state).prefs().startNewSession.getValue()) {
            startSession(time);
        }
    }

    // Kind 2 starts a new session when the old one expired while in the foreground; other kinds wait on the latch
    public void checkSession() {
        try {
            switch (this.kind) {
                case 2:
                    ((AppContext) this.state).checkOnWorkerThread();
                    // Marks an expired session for restart. It starts at once only when the
                    // process importance is 100, RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    // otherwise a later checkForeground starts it.
                    if (((AppContext) this.state).prefs().isSessionExpired(System.currentTimeMillis())) {
                        ((AppContext) this.state).prefs().startNewSession.setValue(true);
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(runningAppProcessInfo);
                        if (runningAppProcessInfo.importance == 100) {
                            ((AppContext) this.state).log().verbose.log("Detected application was in foreground");
                            startSession(System.currentTimeMillis());
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    ((CountDownLatch) this.state).await();
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and undeclared.
            throw rethrow(thrown);
        }
    }

    // Session form (kind 2)
    public void startSession(long j) {
        ((AppContext) this.state).checkOnWorkerThread();
        // An inactive app state leaves startNewSession as it was, so a later check can still start
        // the session.
        if (!((AppContext2) ((AppContext) this.state).appState).isActive()) {
            return;
        }
        ((AppContext) this.state).prefs().lastActiveTime.store(j);
        // The log shows elapsedRealtime, not the wall-clock time j that everything stored is based
        // on.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ((AppContext) this.state).log().verbose.logWith("Session started, time", Long.valueOf(elapsedRealtime));
        // The session id is the start time in whole seconds, so 5250 ms gives 5; the same value
        // goes to the _sid property, the stored sessionId and the _s event.
        Long valueOf = Long.valueOf(j / 1000);
        ((AppContext) this.state).events().setUserProperty("auto", "_sid", valueOf, j);
        ((AppContext) this.state).prefs().sessionId.store(j / 1000);
        ((AppContext) this.state).prefs().startNewSession.setValue(false);
        Bundle bundle = new Bundle();
        Long valueOf2 = Long.valueOf(j / 1000);
        bundle.putLong("_sid", valueOf2.longValue());
        ((AppContext) this.state).events().logEvent(j, bundle, "auto", "_s");
        String referrer = ((AppContext) this.state).prefs().referrer.read();
        // The _ssr event is logged only when the stored referrer is neither null nor empty.
        if (!TextUtils.isEmpty(referrer)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", referrer);
            ((AppContext) this.state).events().logEvent(j, bundle2, "auto", "_ssr");
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so the
        // compiler accepts the throw; the method always throws and never returns.
        throw (T) thrown;
    }
}
