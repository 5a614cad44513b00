/*
 * Acts as one adapter for several unrelated callbacks, with kind choosing the role. Most methods
 * cast target to the type their role needs, so a method only works on an instance built with a
 * matching target; calling it on another instance fails the cast. onComplete acts only for kind 0,
 * where it post-processes the remote app set ID task. The remaining methods cover reading a
 * two-column cursor into a map, storing a result, registering measurement event listeners, routing
 * log messages by level, mapping values to Optional, recording URL events with their time, and
 * reapplying edge-to-edge bottom sheet callbacks on window insets.
 */
package appset;

import values.InputValue;

import functions.ValueMapper;

import app.analytics.AnalyticsPrefs;
import app.analytics.AppContext2;
import app.analytics.ConfigFlags;
import app.analytics.LevelSwitchMap;
import app.analytics.LogChannel;
import app.analytics.LoggerOwner;
import app.analytics.LongPreference;
import app.analytics.WorkScheduler;

import insets.CompanyRelationLoader;
import insets.WindowInsetsData;

import async.ContinuationStep;
import async.PendingTask;
import async.PendingTaskImpl;

import android.database.Cursor;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import modes.PlacementMode;

import events.EventListener;
import exec.ResultValue;
import maps.CompactMap;
import mediator.RemoteMediatorBase;
import remote.StatusException;
import sheets.EdgeToEdgeCallback;
import sheets.SheetDialog;
import sinks.ResultSink;
import targets.AdapterTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackAdapter implements ContinuationStep, ResultSink, CompanyRelationLoader, ValueMapper {
    public final int kind;
    public Object target;

    /**
     * Kind 8 only configures the given swipe behaviour: the fade starts at 0.1 and ends at 0.6 of
     * the swipe distance, with swipe direction 0. target stays null, so no target-based method
     * works on this instance.
     */
    public CallbackAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 8;
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    // The measurement core this adapter tracks the app set id time for (the target it was made with).
    public Object owner;

    public CallbackAdapter(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.owner = obj;
    }

    /** Whether an app set id time is stored for the owner. */
    public final boolean isActive() {
        return !TextUtils.isEmpty(((analytics.MeasurementCore) this.owner).prefs.appSetTime.e());
    }

    /** Whether the stored app set id time is older than the refresh interval. */
    public final boolean isPending() {
        // A missing or non-numeric stored value makes parseLong throw, which counts as pending.
        String stored = ((analytics.MeasurementCore) this.owner).prefs.appSetTime.e();
        long time;
        try {
            time = Long.parseLong(stored);
        } catch (NumberFormatException e) {
            return true;
        }
        // Example: stored "1000", now 5000, refresh interval 3000 gives 4000 > 3000, so pending.
        return System.currentTimeMillis() - time > ((Number) ConfigFlags.refreshInterval.resolve(null)).longValue();
    }

    @Override
    public final Object onComplete(PendingTask task) {
        switch (this.kind) {
            case 0:
                AppSetIdProvider appSetIdProvider = (AppSetIdProvider) this.target;

                // A successful or canceled task is passed through unchanged; only failures
                // carrying a StatusException are rewritten.
                if (!task.isSuccessful() && !((PendingTaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof StatusException) {
                        int statusCode = ((StatusException) exception).status.J;
                        // Code 15 becomes a failed task with a timeout message.
                        if (statusCode != 15) {
                            // These codes fall back to the stored app set ID.
                            if (statusCode == 17 || statusCode == 43001 || statusCode == 43002 || statusCode == 43003) {
                                // Status 17 is also what AppSetApiClient produces when the service
                                // is unavailable, so an old or missing service falls back to the
                                // local store.
                                return appSetIdProvider.storage.getAppSetIdInfo();
                            }

                            if (statusCode == 43000) {
                                return RemoteMediatorBase.failedTask(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                            }
                        } else {

                            return RemoteMediatorBase.failedTask(new Exception("The operation to get app set ID timed out. Please try again later."));

                        }
                    }
                }

                // Any other code, or an exception that is not a StatusException, leaves the
                // original task as the result.
                return task;
            default:
                // Kinds other than 0 produce no continuation result.
                return null;
        }
    }

    /**
     * Kind 9 keeps the given target.
     */
    public CallbackAdapter(AdapterTarget adapterTarget) {
        this.kind = 9;
        this.target = adapterTarget;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public final Object queryMap() {
        S1_2 provider = (S1_2) this.target;
        // Column 0 of each row becomes the key and column 1 the value.
        Cursor query = provider.J.query(provider.K, S1_2.R, null, null, null);
        // A null cursor or zero rows give an immutable empty map.
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use CompactMap; larger results use a HashMap presized to the row
            // count with load factor 1.0. A repeated key keeps the last row's value.
            Map map = count <= 256 ? new CompactMap(count) : new HashMap(count, 1.0f);
            while (query.moveToNext()) {
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }
    }

    /**
     * Target must be an AtomicReference; each call replaces the previously stored value.
     */
    @Override
    public final void deliver(ResultValue value) {
        ((AtomicReference) this.target).set(value);
    }

    public final void addListener(EventListener listener) {

        i0_2 measurement = (i0_2) this.target;
        g0_2 wrapper;
        // The duplicate check and the add share one lock, so the same listener, compared by equals
        // on each pair's first element, is never recorded twice.
        synchronized (measurement.e) {
            for (int index = 0; index < measurement.e.size(); index++) {
                if (listener.equals(((Pair) measurement.e.get(index)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new g0_2(listener);
            measurement.e.add(new Pair(listener, wrapper));
        }
        // Registration happens outside the lock. When there is no direct handle, or registering
        // through it throws one of the listed exceptions, the wrapper is handed to f instead.
        if (measurement.i != null) {
            try {
                measurement.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.f(new j0_2(measurement, wrapper, 2));
    }

    public final void logEvent(int level, String str, List list, boolean flagged, boolean marked) {
        String str2;
        LogChannel channel;

        // The level goes through PlacementMode.ordinalOf and LevelSwitchMap to pick a case;
        // unmapped values use the default channel.
        switch (LevelSwitchMap.values[PlacementMode.ordinalOf(level)]) {
            case 1:
                channel = ((LoggerOwner) this.target).getLogs().levelOne;
                break;
            case 2:
                // For levels 2 and 3, flagged takes priority over marked; a message that is
                // neither flagged nor marked goes to the unmarked channel.
                if (flagged) {
                    channel = ((LoggerOwner) this.target).getLogs().levelTwoFlagged;
                    break;
                } else if (!marked) {
                    channel = ((LoggerOwner) this.target).getLogs().levelTwoUnmarked;
                    break;
                } else {
                    channel = ((LoggerOwner) this.target).getLogs().levelTwo;
                    break;
                }
            case 3:
                if (flagged) {
                    channel = ((LoggerOwner) this.target).getLogs().levelThreeFlagged;
                    break;
                }

                if (!marked) {
                    channel = ((LoggerOwner) this.target).getLogs().levelThreeUnmarked;
                    break;
                }

                channel = ((LoggerOwner) this.target).getLogs().levelThree;
                break;
            case 4:
                channel = ((LoggerOwner) this.target).getLogs().levelFour;
                break;
            default:
                channel = ((LoggerOwner) this.target).getLogs().defaultLevel;
                break;
        }
        // One to three arguments are passed to the channel. An empty list, or one with more than
        // three items, logs only the message and drops the arguments.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    str2 = str;
                    channel.log(str2);
                    return;
                } else {
                    channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
                    return;
                }
            } else {
                // In the two-argument form the message comes last.
                channel.logWithTwoArgs(list.get(0), list.get(1), str);
                return;
            }
        } else {
            str2 = str;
            channel.logWithArg(str2, list.get(0));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // A null result from the wrapped mapper becomes Optional.empty().
        return Optional.ofNullable(((ValueMapper) this.target).apply((InputValue) obj));
    }

    public final void recordUrlEvent(String str, Bundle bundle) {
        WorkScheduler scheduler = ((AppContext2) this.target).scheduler;
        // The scheduler must be active and this must run on its thread before anything is read or
        // written.
        AppContext2.checkActive(scheduler);
        scheduler.verifyThread();

        if (((AppContext2) this.target).isSuppressed()) {
            return;
        }

        String uri = null;
        // An empty bundle leaves uri null, so nothing is stored.
        if (!bundle.isEmpty()) {
            if (str == null || str.isEmpty()) {
                // A null or empty name becomes the path "auto"; for example, a null name with
                // {a="1"} builds "auto?a=1".
                str = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(str);
            for (String str2 : bundle.keySet()) {
                builder.appendQueryParameter(str2, bundle.getString(str2));
            }

            uri = builder.build().toString();
        }

        if (TextUtils.isEmpty(uri)) {
            return;
        }

        AnalyticsPrefs prefs = ((AppContext2) this.target).prefs;
        AppContext2.checkInitialized(prefs);
        // The URL is saved first, then its timestamp, which hasRecentEvent and shouldRefresh read.
        prefs.lastUrl.set(uri);

        AnalyticsPrefs prefs2 = ((AppContext2) this.target).prefs;
        AppContext2.checkInitialized(prefs2);
        AnalyticsPrefs prefs3 = prefs2;

        prefs3.lastUrlTime.set(System.currentTimeMillis());
    }

    public final boolean hasRecentEvent() {
        AnalyticsPrefs prefs = ((AppContext2) this.target).prefs;
        AppContext2.checkInitialized(prefs);
        LongPreference lastTime = prefs.lastUrlTime;
        // Any positive stored time counts as a recent event; an unset time does not.
        return lastTime.get() > 0L;
    }

    public final boolean shouldRefresh() {
        if (!hasRecentEvent()) {
            return false;
        }

        long currentTimeMillis = System.currentTimeMillis();

        AnalyticsPrefs prefs = ((AppContext2) this.target).prefs;
        AppContext2.checkInitialized(prefs);
        LongPreference lastTime = prefs.lastUrlTime;

        // Example: last time 1000, now 10000, refresh interval 5000 gives 9000 > 5000, so a
        // refresh is due.
        return currentTimeMillis - lastTime.get() > ((AppContext2) this.target).config.getLong(null, ConfigFlags.refreshInterval);
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        SheetDialog dialog = (SheetDialog) this.target;
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;

        // The previous callback is removed before it is replaced, so callbacks from earlier insets
        // do not stay registered on the behaviour.
        if (callback != null) {
            dialog.behavior.removeBottomSheetCallback(callback);
        }

        SheetDialog dialog2 = (SheetDialog) this.target;
        // Each insets change builds a new callback from the dialog container and the latest
        // insets.
        dialog2.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog2.container, insets);

        SheetDialog dialog3 = (SheetDialog) this.target;
        dialog3.edgeToEdgeCallback.attachToWindow(dialog3.getWindow());

        SheetDialog dialog4 = (SheetDialog) this.target;
        BottomSheetBehavior bottomSheetBehavior = dialog4.behavior;
        EdgeToEdgeCallback newCallback = dialog4.edgeToEdgeCallback;
        // Guards against adding the same callback twice (addBottomSheetCallback skips one already
        // added).
        bottomSheetBehavior.addBottomSheetCallback(newCallback);

        // The insets are returned unchanged so they continue to propagate.
        return insets;
    }
}
