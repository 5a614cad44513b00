/*
 * Adapter whose type field picks which of its callback roles an instance serves, with delegate
 * holding the object that role acts on. Each callback casts delegate to the type its role expects,
 * so the instance works only with a matching delegate. Breadcrumb logging turns an event name and
 * its Bundle into a prefixed JSON string and submits it to a crash core's worker, stamped with the
 * time since that core started. Window-insets callbacks either update an app bar layout or copy
 * inset values into a tracker.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import breadcrumbs.BreadcrumbSource;

import appbar.AppBarLayout;

import crash.BreadcrumbReceiver;
import crash.BreadcrumbWriteTask;
import crash.CrashController;
import crash.CrashCore;

import events.EventReceiver;

import insets.InsetsListener;
import insets.ViewInsets;
import insets.ViewSupport;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.PendingResult;
import tasks.ResultStep;

import util.RemoteMediatorBase;

import widget.InsetsTracker;

public final class AnalyticsBridge implements ReportCallback, InsetsListener, EventReceiver, BreadcrumbSource, ResultStep {
    // Selects which role this instance plays for the callbacks below.
    public final int type;
    /**
     * Role-specific target: set by the constructors, replaced by onReceiverRegistered, and cast to
     * a different type by each callback.
     */
    public Object delegate;

    /**
     * Builds a role-7 instance with no delegate, so logBreadcrumb does nothing until
     * onReceiverRegistered supplies a receiver.
     */
    public AnalyticsBridge() {
        super();
        this.type = 7;
    }

    /**
     * Produces {"name":...,"parameters":{...}} with one entry per Bundle key, so event "open" with
     * "id"=5 gives {"name":"open","parameters":{"id":5}}. params must be non-null, and a
     * JSONException from put reaches the caller.
     */
    public static String eventToJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        Iterator keys = params.keySet().iterator();
        while(keys.hasNext()) {
            Object key = keys.next();
            parameters.put(((String)key), params.get(((String)key)));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public AnalyticsBridge(int type, Object delegate) {
        super();
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Role 1: the delegate is the context that needsReconnect reads.
     */
    public AnalyticsBridge(AppContext2 context) {
        super();
        this.type = 1;
        this.delegate = context;
    }

    /**
     * Only a string of exactly one character is mapped through StateCodes; null, empty or longer
     * strings keep UNINITIALIZED, which becomes the delegate of a role-0 instance.
     */
    public static AnalyticsBridge ofString(String value) {
        State state = State.UNINITIALIZED;
        if(!TextUtils.isEmpty(value) && value.length() <= 1) {
            state = StateCodes.fromChar(value.charAt(0));
        }

        return new AnalyticsBridge(0, state);
    }

    @Override
    public final void onReceiverRegistered(BreadcrumbReceiver receiver) {
        // Replaces any earlier delegate, so later breadcrumbs go to this receiver.
        this.delegate = receiver;
        // Level 3 is Log.DEBUG, so the message shows only when debug logging is enabled for the
        // tag.
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Forwards every argument unchanged to the delegate, which must be a ReportWriter for this
     * role.
     */
    @Override
    public final void writeCrashReport(String name, int code, Throwable error, byte[] data, Map values) {
        ((ReportWriter) this.delegate).write(name, code, error, data, values);
    }

    @Override
    public final void logBreadcrumb(String name, Bundle params) {
        BreadcrumbReceiver receiver = (BreadcrumbReceiver) this.delegate;
        // Before a receiver is registered, events are dropped without any log.
        if(receiver != null) {
            try {
                String breadcrumb = "$A$:" + AnalyticsBridge.eventToJson(name, params);
                CrashCore core = receiver.core;
                // Time is relative to the core's start, e.g. start 1000 ms and now 4500 ms records
                // 3500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                BreadcrumbWriteTask task = new BreadcrumbWriteTask(controller, elapsed, breadcrumb);
                // The write runs on the controller's worker rather than the calling thread.
                controller.worker.submit(task);
            }
            catch(JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final PendingResult processResult(Object result) {
        // Ignores result and always returns a completed result holding true.
        return RemoteMediatorBase.completedResult(Boolean.TRUE);
    }

    /**
     * True only when the context's appId is empty and its logger is loggable at level 3;
     * checkInitialized runs on the logger before that level check.
     */
    public final boolean needsReconnect() {
        if(TextUtils.isEmpty(((AppContext2) this.delegate).appId)) {
            Logger logger = ((AppContext2) this.delegate).logger;
            AppContext2.checkInitialized(logger);
            if(logger.isLoggable(3)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        // Role 3 drives an app bar layout; every other type treats the delegate as an
        // InsetsTracker.
        switch(this.type) {
            case 3: {
                AppBarLayout layout = (AppBarLayout) this.delegate;
                // Loads ViewSupport's static state.
                WeakHashMap viewMap = ViewSupport.viewMap;
                ViewInsets newInsets;
                // A layout that doesn't fit system windows stores null, so it keeps no insets.
                if(layout.getFitsSystemWindows()) {
                    newInsets = insets;
                }
                else {
                    newInsets = null;
                }

                // Only a change triggers the draw setting and relayout, so repeated identical
                // insets cause no layout pass.
                if(!Objects.equals(layout.P, newInsets)) {
                    layout.P = newInsets;
                    layout.setWillNotDraw(!(layout.h0 != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }

                // Insets are returned unconsumed in both branches.
                return insets;
            }
            // Copies left, top and right insets into the tracker before applyInsets; the bottom
            // inset is not copied.
            default: {
                ((InsetsTracker)this.delegate).leftInset = insets.getLeftInset();
                ((InsetsTracker)this.delegate).topInset = insets.getTopInset();
                ((InsetsTracker)this.delegate).rightInset = insets.getRightInset();
                ((InsetsTracker)this.delegate).applyInsets();
                return insets;
            }
        }
    }
}
