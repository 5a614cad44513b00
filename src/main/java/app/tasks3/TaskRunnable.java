/*
 * Bundles many unrelated small jobs into one Runnable. The integer tag chooses a branch in run,
 * and target and argument carry that branch's two inputs, cast to whatever types the branch
 * expects. A caller builds one instance per job with one of the constructors and hands it to an
 * executor, handler or thread. run reads the three final fields and performs only the matching
 * case, so a wrong pairing of tag and objects fails with a ClassCastException at run time. The
 * branches cover menu popups, activity recreation, work scheduling, ad loading and click tagging,
 * API client connection, app set id storage, JavaScript evaluation and measurement start-up.
 */
package app.tasks3;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import work.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.D8;
import com.google.android.gms.internal.ads.I8;
import com.google.android.gms.internal.ads.WK;
import com.google.android.gms.internal.ads.hB;
import com.google.android.gms.internal.ads.nd;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.tv;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All three fields are final and set once in a constructor, so the same object can be posted more
 * than once without changing what it does. Case 24 relies on this when it re-posts itself to a
 * worker.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run. The values 0 to 28 have explicit cases, and any other value falls
     * to the default branch.
     */
    public final int tag;
    /**
     * First payload, whose type depends on tag: for example the overflow presenter in case 0 or
     * the script string in case 23.
     */
    public final Object target;
    /**
     * Second payload, typed per tag like target. A few branches, such as 4, 10 and 20, read only
     * one of the two fields.
     */
    public final Object argument;

    /**
     * Tag-5 constructor. It binds a listener registry and creates an empty AtomicReference for a
     * snapshot. The reference starts as null, so a run that happens before anything stores a
     * snapshot delivers nothing.
     */
    public TaskRunnable(observe.Registry registry) {
        this.tag = 5;
        this.target = registry;
        this.argument = new AtomicReference(null);
    }

    /**
     * Sets the same three fields as the next constructor; only the parameter order differs, so
     * call sites can pass (target, tag, argument) or (argument, target, tag).
     */
    public TaskRunnable(Object target, int tag, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Argument-first variant of the constructor above, with the same result for the same three
     * values.
     */
    public TaskRunnable(Object argument, Object target, int tag) {
        this.tag = tag;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in return, so exactly one branch runs per call and control never falls
        // through into the next case.
        switch (this.tag) {
            case 0: {
                // Opens an overflow popup that was held back for later. It first notifies the menu
                // model's callback of the mode change, then shows the popup only if the menu view
                // is still attached to a window. The presenter's pendingOpen is cleared on every
                // path, so a later open request is not blocked by this one.
                OverflowPresenter presenter = (OverflowPresenter) this.target;
                menu.MenuModel menuModel = presenter.menuModel;
                if (menuModel != null) {
                    menu.MenuCallback callback = menuModel.callback;
                    if (callback != null) {
                        callback.onModeChange(menuModel);
                    }
                }
                // A view without a window token is detached, and a popup would have no window to
                // anchor to. In that case the popup is neither shown nor recorded; only
                // pendingOpen is cleared.
                View view = (View) presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    menu.PopupHelper popup = (OverflowPopup) this.argument;
                    // If tryShow succeeds, the popup is recorded as the presenter's overflowPopup.
                    // If it fails but an anchor exists, show(0, 0, false, false) is forced and the
                    // popup is still recorded. If it fails with no anchor, nothing is recorded.
                    if (!popup.tryShow()) {
                        if (popup.anchor != null) {
                            popup.show(0, 0, false, false);
                            ((OverflowPresenter) this.target).overflowPopup = (OverflowPopup) this.argument;
                        }
                    } else {
                        ((OverflowPresenter) this.target).overflowPopup = (OverflowPopup) this.argument;
                    }
                }
                ((OverflowPresenter) this.target).pendingOpen = null;
                return;
            }
            // Stores target as the callback holder's activity. Cases 1 to 3 all work with the
            // recreate package's holder and recreator.
            case 1:
                ((recreate.CallbackHolder) this.argument).activity = this.target;
                return;
            // Unregisters the holder from the application's activity lifecycle callbacks, so it
            // receives no further lifecycle events after this runs.
            case 2:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((recreate.CallbackHolder) this.target);
                return;
            case 3:
                try {
                    // Prefers the stop method that takes a reason string and falls back to the
                    // two-argument one when the reflective lookup left it null. argument is the
                    // receiver of the invocation and target its first parameter.
                    Method method = recreate.Recreator.performStopWithReason;
                    if (method != null) {
                        method.invoke(this.argument, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreate.Recreator.performStop.invoke(this.argument, this.target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses, other messages and a null message are swallowed. Any
                    // other Throwable, including reflection failures, is logged below and ignored.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            case 4:
                // Calls drain only when the queue has pending entries, so an empty queue costs no
                // drain call.
                if (!((queue.Queue) this.argument).pending.isEmpty()) {
                    ((queue.Queue) this.argument).drain();
                }
                return;
            case 5: {
                // Reads the snapshot at run time rather than at construction, so the latest stored
                // value is delivered. A null reference means nothing has been stored yet, and no
                // listener is called.
                observe.Snapshot snapshot = (observe.Snapshot) ((AtomicReference) this.argument).get();
                if (snapshot != null) {
                    // Iterating a CopyOnWriteArrayList walks a fixed copy of the list, so
                    // listeners added or removed during delivery do not disturb this loop.
                    for (app.functional.Unary listener : (CopyOnWriteArrayList<app.functional.Unary>) ((observe.Registry) this.target).listeners) {
                        listener.invoke(snapshot);
                    }
                }
                return;
            }
            case 6: {
                // Logs the work item's id under the scheduler's tag, then hands the item to the
                // scheduler's delegate. This branch does nothing else to schedule it.
                work.WorkLogger workLogger = work.WorkLogger.get();
                String workTag = scheduling.Scheduler.TAG;
                workLogger.debug(workTag, nd.n("Scheduling work ", ((model.WorkItem) this.argument).id));
                scheduling.Scheduler scheduler = (scheduling.Scheduler) this.target;
                scheduler.delegate.schedule((model.WorkItem) this.argument);
                return;
            }
            case 7:
                // For each mapper, stores the source's current state as currentValue and then
                // calls update with that value and the mapper's callback. The state is read again
                // for every mapper, so mappers can see different values if the source changes
                // during the loop.
                for (constraint.ZoneMapper zoneMapper : (List<constraint.ZoneMapper>) this.argument) {
                    Object value = zoneMapper.currentValue = ((tracking.Source) this.target).state;
                    zoneMapper.update(zoneMapper.callback, value);
                }
                return;
            case 8:
                // The finally block releases argument whether target's run completes or throws, so
                // a failing task still frees what it held. The exception still propagates out of
                // this run.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    ((execution.Releasable) this.argument).release();
                }
                return;
            case 9: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The flag check and both calls sit inside the same synchronized block. Another
                // thread that holds this monitor therefore cannot change the flag between the
                // check and the call that depends on it.
                synchronized (constraintTrackingWorker.P) {
                    if (constraintTrackingWorker.Q) {
                        ConstraintTrackingWorker retryingWorker = (ConstraintTrackingWorker) this.target;
                        work.RetryResult retry = new work.RetryResult();
                        retryingWorker.R.j(retry);
                    } else {
                        ((ConstraintTrackingWorker) this.target).R.l((future.Listener) this.argument);
                    }
                }
                return;
            }
            case 10:
                // Sets the current thread's priority to 10 before running argument. The new
                // priority stays on this thread after the task returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.argument).run();
                return;
            case 11:
                // When the policy is strict, installs a thread policy that detects network access
                // with penaltyDeath. Any network call made by argument on this thread then ends
                // the process, and the policy remains on the thread afterwards.
                if (((threads.Policy) this.target).strict) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // Any Throwable from argument, Errors included, goes to the policy's error handler
                // instead of propagating out of run.
                try {
                    ((Runnable) this.argument).run();
                    return;
                } catch (Throwable t) {
                    ((threads.Policy) this.target).errorHandler.handle(t);
                    return;
                }
            case 12: {
                // Unwraps target to a View and adds it to the ad container's frame. This changes
                // the view hierarchy, so it has to run on the thread that owns that frame.
                adclient.AdContainer adContainer = (adclient.AdContainer) this.argument;
                View adView = (View) wrapper.Wrappers.unwrap((wrapper.Wrapper) this.target);
                adContainer.frame.addView(adView);
                return;
            }
            case 13: {
                // Sets target as the background drawable of the host activity's window. The window
                // is reached through the holder each time this runs.
                Drawable drawable = (Drawable) this.target;
                ((support.Host) ((support.HostHolder) this.argument).host).activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 14: {
                tagging.ClickHandler clickHandler = (tagging.ClickHandler) this.argument;
                String url = (String) this.target;
                // requireNonNull makes a null handler fail with a NullPointerException before the
                // URL is parsed.
                Objects.requireNonNull(clickHandler);
                Uri parse = Uri.parse(url);
                // Only z5_2 is caught. On that failure the parsed URI without signals is kept, the
                // failure is logged and reported, and the click is still recorded below.
                try {
                    D8 flag = I8.Za;
                    boolean signalEnabled = ((Boolean) adclient.ClientRegistry.instance.flags.get(flag)).booleanValue();
                    WebView webView = clickHandler.webView;
                    Context context = clickHandler.context;
                    ov ovVar = clickHandler.optionalSignals;
                    // The optional signal source is used only when the flag is on and it is present.
                    if (signalEnabled && ovVar != null) {
                        parse = ovVar.a(parse, context, webView, null);
                    } else {
                        parse = clickHandler.signals.a(parse, context, webView, null);
                    }
                } catch (z5_2 e) {
                    logging.AdLog.error("Failed to append the click signal to URL: ", e);
                    runtime.Env.instance.reporter.report("TaggingLibraryJsInterface.recordClick", e);
                }
                // Records the final URI as a string: either the URI with signals added or the
                // plain parsed one.
                clickHandler.recorder.record(parse.toString(), null);
                return;
            }
            case 15: {
                tagging.SignalHandler signalHandler = (tagging.SignalHandler) this.argument;
                qn[] signals = (qn[]) this.target;
                // Only the first element of the array is read. A null first element means nothing
                // is delivered, and an empty array throws ArrayIndexOutOfBoundsException here.
                qn first = signals[0];
                if (first != null) {
                    hB converted = tv.x2(first);
                    signalHandler.callback.deliver(converted);
                }
                return;
            }
            case 16: {
                adclient.AdRequestData requestData = (adclient.AdRequestData) this.target;
                // Converts the request data using the loader's context and passes it to the
                // loader's service. A RemoteException from that call is logged as a warning, and
                // the load is abandoned without retry.
                try {
                    ((banner.Loader) this.argument).service.loadAd(adclient.RequestConverter.convert(((banner.Loader) this.argument).context, requestData));
                    return;
                } catch (RemoteException e) {
                    logging.AdLog.warn("Failed to load ad.", e);
                    return;
                }
            }
            case 17:
                // An IllegalStateException from the controller's load does not escape run; it is
                // passed, with the tag BaseAdView.loadAd, to the object that rd.a returns for the
                // view's context.
                try {
                    ((banner.BannerView) this.argument).controller.load(((banner.Request) this.target).data);
                    return;
                } catch (IllegalStateException e) {
                    rd.a(((banner.BannerView) this.argument).getContext()).b("BaseAdView.loadAd", e);
                    return;
                }
            case 18: {
                support.ParamsBag bag = (support.ParamsBag) this.target;
                // Looks up the connection handler for the bag's key in the manager's handler map.
                // If no handler is registered, the status is dropped and no callback runs.
                api.ConnectionHandler handler = (api.ConnectionHandler) ((api.ApiManager) bag.manager).handlers.get((api.Key) bag.key);
                if (handler != null) {
                    // A nonzero status code is a failure and goes to the handler's onFailed. Zero
                    // is success: the bag is marked ready before the service is requested.
                    if (((status.ConnectionStatus) this.argument).code != 0) {
                        handler.onFailed((status.ConnectionStatus) this.argument, null);
                        return;
                    }
                    ((support.ParamsBag) this.target).ready = true;
                    // A client that needs sign-in fetches the service only once an account
                    // accessor is stored in the bag, passing the bag's scopes. Without an accessor
                    // nothing happens yet. Case 19 stores the accessor later and calls getService
                    // itself when the bag is already ready, so whichever branch runs second makes
                    // the call.
                    if (((remote.Client) ((support.ParamsBag) this.target).client).requiresSignIn()) {
                        support.ParamsBag current = (support.ParamsBag) this.target;
                        // ready was set just above, so on this path the check passes and only the
                        // accessor test decides.
                        if (current.ready) {
                            accounts.AccountAccessor accessor = (accounts.AccountAccessor) current.accessor;
                            if (accessor != null) {
                                ((remote.Client) current.client).getService(accessor, (Set) current.scopes);
                            }
                        }
                        return;
                    }
                    // A client without sign-in asks for the service with no accessor and its own
                    // scopes. A SecurityException here is logged, disconnects the client and
                    // reports a new status with code 10 to the handler.
                    try {
                        remote.Client client = (remote.Client) ((support.ParamsBag) this.target).client;
                        client.getService(null, client.getScopes());
                        return;
                    } catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ((remote.Client) ((support.ParamsBag) this.target).client).disconnect("Failed to get service from broker.");
                        handler.onFailed(new status.ConnectionStatus(10), null);
                        return;
                    }
                }
                return;
            }
            case 19: {
                // Handles a sign-in result. A zero status code means success; any other status is
                // forwarded to the connection's fail. On every path, including the account-failure
                // return, the sign-in client is disconnected before the branch ends.
                api.SignInHelper helper = (api.SignInHelper) this.target;
                signin.Result result = (signin.Result) this.argument;
                builders.ClientBuilder builder = api.SignInHelper.DEFAULT_BUILDER;
                status.ConnectionStatus connectionStatus = result.status;
                if (connectionStatus.code == 0) {
                    accounts.Responder responder = result.response;
                    checks.Checks.notNull(responder);
                    status.ConnectionStatus accountStatus = responder.status;
                    // A successful sign-in whose account resolution failed is logged with Log.wtf,
                    // including a fresh exception for its stack, and fails the connection with the
                    // account status.
                    if (accountStatus.code != 0) {
                        String valueOf = String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        helper.connection.fail(accountStatus);
                        helper.client.disconnect();
                        return;
                    }
                    support.ParamsBag connection = helper.connection;
                    IBinder iBinder = responder.binder;
                    accounts.AccountAccessor accessor;
                    if (iBinder == null) {
                        accessor = null;
                    } else {
                        // queryLocalInterface returns the local object when the binder lives in
                        // this process. Otherwise a Proxy wraps the binder, so calls cross the
                        // process boundary under the same descriptor.
                        int code = accounts.AccessorStub.code;
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof accounts.AccountAccessor) {
                            accessor = (accounts.AccountAccessor) queryLocalInterface;
                        } else {
                            accessor = new accounts.Proxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    Objects.requireNonNull(connection);
                    Set set;
                    // Both an accessor and scopes are needed. The bag stores them and calls
                    // getService at once only if case 18 has already marked it ready; otherwise
                    // case 18 makes that call when its connection succeeds. A missing accessor or
                    // missing scopes fails the connection with status code 4.
                    if (accessor != null && (set = helper.scopes) != null) {
                        connection.accessor = accessor;
                        connection.scopes = set;
                        if (connection.ready) {
                            ((remote.Client) connection.client).getService(accessor, (Set) set);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.fail(new status.ConnectionStatus(4));
                    }
                } else {
                    helper.connection.fail(connectionStatus);
                }
                helper.client.disconnect();
                return;
            }
            case 20:
                // Only checks that target is non-null. A null target throws a
                // NullPointerException, and there is no other effect.
                Objects.requireNonNull((api.EmptyTask) this.target);
                return;
            case 21: {
                Context context2 = ((appset.AppSetStore) this.argument).context;
                // Reads the stored app set id and its last-use time, where -1 stands for no
                // recorded use. Each read goes through AppSetStore.prefs for the store's context.
                String string = appset.AppSetStore.prefs(context2).getString("app_set_id", null);
                long lastUsed = appset.AppSetStore.prefs(((appset.AppSetStore) this.argument).context).getLong("app_set_id_last_used_time", -1L);
                // A stored id stays valid for a fixed period after its last use.
                long expiry = lastUsed != -1L ? lastUsed + 33696000000L : -1L;
                // A new random UUID replaces the id when none is stored or the expiry has passed.
                // With no last-use time the expiry is -1, so any current time is later and a new
                // id is made. Example: lastUsed 1000 gives expiry 1000 plus the fixed period, and
                // the old id is reused until currentTimeMillis exceeds that. On success the
                // callback receives IdInfo(string, 1).
                if (string == null || System.currentTimeMillis() > expiry) {
                    string = UUID.randomUUID().toString();
                    try {
                        // commit writes synchronously and returns false on failure. Each failed
                        // write logs the package name and throws AppSetException, which the catch
                        // turns into a failed task, so no id is delivered.
                        if (!appset.AppSetStore.prefs(context2).edit().putString("app_set_id", string).commit()) {
                            String packageName = String.valueOf(context2.getPackageName());
                            // The length test only decides whether the package name is appended to
                            // the log message.
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new appset.AppSetException("Failed to store the app set ID.");
                        }
                        // markUsed and the creation-time write run only after the new id itself
                        // has been committed.
                        appset.AppSetStore.markUsed(context2);
                        if (!appset.AppSetStore.prefs(context2).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                            String packageName = String.valueOf(context2.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new appset.AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (appset.AppSetException e) {
                        ((completion.Callback) this.target).task.fail(e);
                        return;
                    }
                } else {
                    // A still-valid id is kept as it is and only markUsed is called. If that call
                    // throws, the task also fails and no id is delivered.
                    try {
                        appset.AppSetStore.markUsed(context2);
                    } catch (appset.AppSetException e) {
                        ((completion.Callback) this.target).task.fail(e);
                        return;
                    }
                }
                ((completion.Callback) this.target).succeed(new results.IdInfo(string, 1));
                return;
            }
            case 22: {
                web.Provider provider = (web.Provider) this.target;
                AtomicReference atomicReference = ((web.Holder) this.argument).reference;
                // requireNonNull rejects a holder whose reference is null before any adapter is
                // created.
                Objects.requireNonNull(atomicReference);
                // The adapter wraps the holder's reference and is registered on the provider with
                // web.DirectExecutor.INSTANCE as its executor.
                appset.CallbackAdapter adapter = new appset.CallbackAdapter(1, atomicReference);
                provider.addListener(adapter, web.DirectExecutor.INSTANCE);
                return;
            }
            case 23: {
                Object webTarget = this.argument;
                String script = (String) this.target;
                boolean supported = false;
                // Whether evaluateJavascript works is probed with an empty function and cached in
                // a static field under the class lock. Concurrent first calls therefore probe only
                // once, and later calls skip the probe while the field is non-null. An
                // IllegalStateException from the probe caches false.
                synchronized (web.JsSupport.class) {
                    if (web.JsSupport.evaluateSupported == null) {
                        try {
                            ((web.WebTarget) webTarget).evaluateJavascript("(function(){})()", null);
                            web.JsSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            web.JsSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    if (web.JsSupport.evaluateSupported.booleanValue()) {
                        supported = true;
                    }
                }
                // With support, the script is evaluated directly. Otherwise it runs through a
                // javascript: URL: for example, script "f()" becomes loadUrl("javascript:f()").
                if (supported) {
                    ((web.WebTarget) webTarget).evaluateJavascript(script, null);
                    return;
                }
                ((web.WebTarget) webTarget).loadUrl("javascript:".concat(script));
                return;
            }
            case 24: {
                ((analytics.AppBase) this.argument).checkThread();
                if (threading.ThreadCheck.isMainThread()) {
                    ((analytics.AppBase) this.argument).getWorker().post(this);
                    return;
                }
                // Reading and then zeroing scheduledAt makes the fire one-shot. A second run finds
                // 0 and does nothing until scheduledAt is set again.
                boolean pending = ((analytics.Counter) this.target).scheduledAt != 0;
                ((analytics.Counter) this.target).scheduledAt = 0;
                if (pending) {
                    ((analytics.Counter) this.target).fire();
                    return;
                }
                return;
            }
            case 25: {
                // Brings up the measurement core on its worker thread. It builds and starts the
                // core service; creates AppInfo, the collector and the task queue; and initializes
                // util, prefs and AppInfo. It then logs, applies default consent and settings,
                // starts TCF, records first open, checks upload readiness, and finally sets the
                // prefs init flag.
                analytics.MeasurementCore core = (analytics.MeasurementCore) this.target;
                analytics.Settings settings = (analytics.Settings) this.argument;
                analytics.WorkerThread worker = core.worker;
                analytics.MeasurementCore.verify(worker);
                // The worker-thread check comes before anything is built, and it is repeated
                // before the later consent and trigger steps.
                worker.checkOnWorkerThread();
                analytics.CoreService coreService = new analytics.CoreService(core);
                coreService.start();
                core.coreService = coreService;
                long timestamp = settings.timestamp;
                app.analytics.AppInfo appInfo = new app.analytics.AppInfo(core);
                // A new AppInfo starts with sequence 0, no instance key and the settings'
                // timestamp before its initialize runs.
                appInfo.sequence = 0L;
                appInfo.instanceKey = null;
                appInfo.timestamp = timestamp;
                appInfo.initialize();
                core.appInfo = appInfo;
                app.analytics.DataCollector collector = new app.analytics.DataCollector(core);
                collector.initialize();
                core.collector = collector;
                app.analytics.TaskQueue taskQueue = new app.analytics.TaskQueue(core);
                taskQueue.initialize();
                core.taskQueue = taskQueue;
                analytics.Util util = core.util;
                // util, prefs and AppInfo follow one pattern. A set initialized flag throws "Can't
                // initialize twice"; otherwise onInitialize runs, the core's initializedComponents
                // counter is incremented and the flag is set. Running this branch twice on the
                // same core therefore throws at util.
                if (util.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                util.onInitialize();
                ((analytics.MeasurementCore) util.core).initializedComponents.incrementAndGet();
                util.initialized = true;
                app.analytics.SessionPrefs prefs = core.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((analytics.MeasurementCore) prefs.core).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                app.analytics.AppInfo currentInfo = core.appInfo;
                if (currentInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentInfo.onInitialize();
                ((analytics.MeasurementCore) currentInfo.core).initializedComponents.incrementAndGet();
                currentInfo.initialized = true;
                app.analytics.AppLogger logger = core.logger;
                analytics.MeasurementCore.verify(logger);
                Long version = 97001L;
                app.analytics.LogChannel info = logger.info;
                info.logWith("App measurement initialized, version", version);
                analytics.MeasurementCore.verify(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugAppId = appInfo.getDebugAppId();
                // The debug-mode hint is logged only when no appIdOverride is set. Which hint
                // appears depends on util.isDebugApp comparing the debug app id with the
                // configured debug app.
                if (TextUtils.isEmpty(core.appIdOverride)) {
                    if (util.isDebugApp(debugAppId, core.config.debugApp)) {
                        analytics.MeasurementCore.verify(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        analytics.MeasurementCore.verify(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId);
                    }
                }
                analytics.MeasurementCore.verify(logger);
                logger.debug.log("Debug-level message logging enabled");
                // Compares the expected component count with the number of increments from the
                // onInitialize steps. A mismatch is only logged as an error with both numbers, and
                // start-up continues.
                int expected = core.expectedComponents;
                AtomicInteger initializedComponents = core.initializedComponents;
                if (expected != initializedComponents.get()) {
                    analytics.MeasurementCore.verify(logger);
                    Integer expectedCount = core.expectedComponents;
                    Integer actualCount = initializedComponents.get();
                    logger.error.logPair(expectedCount, actualCount, "Not all components initialized");
                }
                // core.initialized is set before the consent, trigger and upload steps below, so
                // those steps run on a core already marked initialized.
                core.initialized = true;
                com.google.android.gms.internal.measurement.d0_2 params = settings.params;
                worker = core.worker;
                analytics.MeasurementCore.verify(worker);
                worker.checkOnWorkerThread();
                t4_2.a();
                app.analytics.Flag triggerFlag = analytics.Flags.TRIGGERS;
                analytics.Config config = core.config;
                // When the triggers flag is on and util reports trigger mode 1, a receiver for the
                // TRIGGERS_AVAILABLE broadcast is registered, and "Registered app receiver" is
                // logged.
                boolean triggersEnabled = config.isEnabled(null, triggerFlag);
                util = core.util;
                if (triggersEnabled) {
                    analytics.MeasurementCore.verifyReady(util);
                    util.checkOnWorkerThread();
                    if (util.getTriggerMode() == 1L) {
                        util.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        analytics.MeasurementCore receiverCore = (analytics.MeasurementCore) util.core;
                        receivers.TriggerReceiver receiver = new receivers.TriggerReceiver(receiverCore);
                        Context receiverContext = util.getContext();
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt >= 33) {
                            // The helper is chosen by SDK level: the API 33 helper, then the API
                            // 26 one, then plain registerReceiver. Every path registers the same
                            // receiver and filter.
                            compat.Api33Receivers.register(receiverContext, receiver, filter, null, null, 2);
                        } else if (sdkInt >= 26) {
                            compat.Api26Receivers.register(receiverContext, receiver, filter, null, null, 2);
                        } else {
                            receiverContext.registerReceiver(receiver, filter, null, null);
                        }
                        util.getLogger().debug.log("Registered app receiver");
                    }
                }
                prefs = core.prefs;
                analytics.MeasurementCore.verifyReady(prefs);
                // Consent defaults are chosen in this order. Configured defaults (source -10) win
                // when at least one is set and canSetConsent(-10) allows it. Otherwise, with a GMP
                // app id and a stored source of 0, 10, 30 or 40, an empty -10 state is pushed
                // straight to the frontend. Otherwise, with no GMP app id, bundle consent (source
                // 30) is used if it has values. useStatus only changes whether the defaults are
                // read as ConsentStatus or as Boolean.
                analytics.ConsentState storedState = prefs.getConsentState();
                r3_2.a();
                app.analytics.Flag consentStatusFlag = analytics.Flags.CONSENT_STATUS;
                boolean useStatus = config.isEnabled(null, consentStatusFlag);
                app.analytics.ConsentType analyticsStorage = app.analytics.ConsentType.ANALYTICS_STORAGE;
                analytics.ConsentStatus uninitialized = analytics.ConsentStatus.UNINITIALIZED;
                long startTime = core.startTime;
                analytics.MeasurementFrontend frontend = core.frontend;
                int source = storedState.source;
                analytics.ConsentState consentState;
                if (useStatus) {
                    analytics.ConsentStatus adStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    analytics.ConsentStatus analyticsStatus = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    // Both storage entries go into the map even if one is uninitialized; this path
                    // is skipped only when both are uninitialized.
                    if ((adStorage != uninitialized || analyticsStatus != uninitialized) && prefs.canSetConsent(-10)) {
                        EnumMap map = new EnumMap<>(app.analytics.ConsentType.class);
                        map.put(app.analytics.ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analyticsStatus);
                        consentState = new analytics.ConsentState(map, -10);
                    } else if (!TextUtils.isEmpty(core.getAppInfo().getGmpAppId())
                            && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        analytics.MeasurementCore.verifyActive(frontend);
                        frontend.setConsentState(new analytics.ConsentState(null, null, -10), startTime, false);
                        consentState = null;
                    } else {
                        Bundle bundle;
                        // The bundle path needs no GMP app id, params with a non-null bundle,
                        // canSetConsent(30) and hasValues. Any failed test leaves consentState
                        // null. The assignment inside the condition can set consentState and then
                        // reset it to null when hasValues is false.
                        if (!TextUtils.isEmpty(core.getAppInfo().getGmpAppId()) || params == null || (bundle = params.P) == null || !prefs.canSetConsent(30)
                                || !(consentState = analytics.ConsentState.fromBundle(30, bundle)).hasValues()) {
                            consentState = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsAllowed = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsAllowed != null) && prefs.canSetConsent(-10)) {
                        consentState = new analytics.ConsentState(adStorageAllowed, analyticsAllowed, -10);
                    } else if (!TextUtils.isEmpty(core.getAppInfo().getGmpAppId())
                            && (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40)) {
                        analytics.MeasurementCore.verifyActive(frontend);
                        frontend.setConsentState(new analytics.ConsentState(null, null, -10), startTime, false);
                        consentState = null;
                    } else {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(core.getAppInfo().getGmpAppId()) || params == null || (bundle = params.P) == null || !prefs.canSetConsent(30)
                                || !(consentState = analytics.ConsentState.fromBundle(30, bundle)).hasValues()) {
                            consentState = null;
                        }
                    }
                }
                // A newly chosen state is applied with setConsentState. When none was chosen, the
                // stored state is used instead, and either way applyConsentState receives the
                // state now in force.
                if (consentState != null) {
                    analytics.MeasurementCore.verifyActive(frontend);
                    frontend.setConsentState(consentState, startTime, config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                } else {
                    consentState = storedState;
                }
                analytics.MeasurementCore.verifyActive(frontend);
                frontend.applyConsentState(consentState);
                prefs.checkOnWorkerThread();
                // dmaSource is the source of the stored dma_consent_settings. It decides, through
                // canOverride, whether the -10 defaults or the bundle's 30 may replace those
                // settings.
                int dmaSource = analytics.ConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source;
                r3_2.a();
                boolean useStatusForSettings = config.isEnabled(null, consentStatusFlag);
                logger = core.logger;
                // The labelled block lets an applied ad-user-data default skip the GMP and bundle
                // fallbacks below. The personalization default is only logged here, never applied.
                defaultsApplied: {
                    if (useStatusForSettings) {
                        analytics.ConsentStatus personalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                        if (personalization != uninitialized) {
                            analytics.MeasurementCore.verify(logger);
                            logger.verbose.logWith("Default ad personalization consent from Manifest", personalization);
                        }
                        analytics.ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                        if (adUserData != uninitialized && analytics.ConsentState.canOverride(-10, dmaSource)) {
                            analytics.MeasurementCore.verifyActive(frontend);
                            EnumMap map = new EnumMap<>(app.analytics.ConsentType.class);
                            map.put(app.analytics.ConsentType.AD_USER_DATA, adUserData);
                            frontend.setConsentSettings(new analytics.ConsentSettings(map, -10, null, null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                            break defaultsApplied;
                        }
                    } else {
                        Boolean adUserDataAllowed = config.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserDataAllowed != null && analytics.ConsentState.canOverride(-10, dmaSource)) {
                            analytics.MeasurementCore.verifyActive(frontend);
                            frontend.setConsentSettings(new analytics.ConsentSettings(-10, adUserDataAllowed, null, null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                            break defaultsApplied;
                        }
                    }
                    // With a GMP app id and dmaSource 0 or 30, an empty -10 settings object is
                    // pushed. Otherwise, without a GMP app id, bundle settings (source 30) are
                    // applied, and allow_personalized_ads is set as a user property from the
                    // bundle when prefs hold no personalization value yet.
                    if (!TextUtils.isEmpty(core.getAppInfo().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        analytics.MeasurementCore.verifyActive(frontend);
                        frontend.setConsentSettings(new analytics.ConsentSettings(-10, null, null, null), config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                    } else {
                        bundleCheck: {
                            if (TextUtils.isEmpty(core.getAppInfo().getGmpAppId()) && params != null) {
                                Bundle bundle = params.P;
                                if (bundle != null && analytics.ConsentState.canOverride(30, dmaSource)) {
                                    analytics.ConsentSettings fromBundle = analytics.ConsentSettings.fromBundle(30, bundle);
                                    // break bundleCheck leaves only this inner block, so the
                                    // personalization check after it still runs when every bundle
                                    // status is uninitialized.
                                    Iterator iterator = fromBundle.statuses.values().iterator();
                                    // Skips the bundle when every status in it is still uninitialized.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break bundleCheck;
                                        }
                                    } while ((analytics.ConsentStatus) iterator.next() == analytics.ConsentStatus.UNINITIALIZED);
                                    analytics.MeasurementCore.verifyActive(frontend);
                                    frontend.setConsentSettings(fromBundle, config.isEnabled(null, analytics.Flags.CONSENT_UPDATE));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(core.getAppInfo().getGmpAppId()) && params != null) {
                            Bundle bundle = params.P;
                            if (bundle != null && prefs.adPersonalization.get() == null) {
                                Boolean personalized = analytics.ConsentSettings.getAdPersonalization(bundle);
                                if (personalized != null) {
                                    analytics.MeasurementCore.verifyActive(frontend);
                                    String personalizedValue = personalized.toString();
                                    frontend.setUserProperty(params.N, "allow_personalized_ads", personalizedValue, false);
                                }
                            }
                        }
                    }
                }
                // TCF support is on unless the config explicitly sets
                // google_analytics_tcf_data_enabled to false; a missing value counts as enabled.
                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null || tcfEnabled) {
                    analytics.MeasurementCore.verify(logger);
                    logger.debug.log("TCF client enabled.");
                    analytics.MeasurementCore.verifyActive(frontend);
                    frontend.checkOnWorkerThread();
                    frontend.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // Both listeners are built only while prefListener is null, so later
                    // registrations reuse the same objects. refreshTcf then runs after
                    // registration.
                    if (frontend.prefListener == null) {
                        analytics.MeasurementCore listenerCore = (analytics.MeasurementCore) frontend.core;
                        frontend.consentListener = new analytics.ConsentListener(frontend, listenerCore, 1);
                        frontend.prefListener = new g2_2(1, frontend);
                    }
                    frontend.getStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(frontend.prefListener);
                    analytics.MeasurementCore.verifyActive(frontend);
                    frontend.refreshTcf();
                }
                WK firstOpen = prefs.firstOpen;
                // Only a zero reading leads to the write, so an existing first-open time is kept
                // and the core start time is stored only once, as the log message says.
                if (firstOpen.a() == 0L) {
                    analytics.MeasurementCore.verify(logger);
                    Long firstOpenTime = startTime;
                    logger.verbose.logWith("Persisting first open", firstOpenTime);
                    firstOpen.c(startTime);
                }
                analytics.MeasurementCore.verifyActive(frontend);
                appset.CallbackAdapter appSetCallback = frontend.appSetCallback;
                if (appSetCallback.isActive() && appSetCallback.isPending()) {
                    app.analytics.SessionPrefs ownerPrefs = ((analytics.MeasurementCore) appSetCallback.owner).prefs;
                    analytics.MeasurementCore.verifyReady(ownerPrefs);
                    ownerPrefs.appSetTime.f(null);
                }
                uploadChecks: {
                    // With uploading disabled and measurement on, a missing INTERNET or
                    // ACCESS_NETWORK_STATE permission is logged. Outside restricted environments,
                    // unless checks are skipped, a disabled receiver or service is logged as well.
                    // The disabled-upload error follows, and no collection is started on this
                    // path.
                    if (!core.isUploadEnabled()) {
                        if (core.isMeasurementEnabled()) {
                            analytics.MeasurementCore.verifyReady(util);
                            if (!util.hasPermission("android.permission.INTERNET")) {
                                analytics.MeasurementCore.verify(logger);
                                logger.error.log("App is missing INTERNET permission");
                            }
                            if (!util.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                analytics.MeasurementCore.verify(logger);
                                logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = core.context;
                            if (!environment.AppEnvironment.of(appContext).isRestricted() && !config.isChecksSkipped()) {
                                if (!analytics.Util.isReceiverEnabled(appContext)) {
                                    analytics.MeasurementCore.verify(logger);
                                    logger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!analytics.Util.isServiceEnabled(appContext)) {
                                    analytics.MeasurementCore.verify(logger);
                                    logger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            analytics.MeasurementCore.verify(logger);
                            logger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean empty = TextUtils.isEmpty(core.getAppInfo().getGmpAppId());
                        com.bumptech.glide.k_2 savedState = prefs.storedState;
                        // The id comparison runs when there is a GMP app id or, failing that, an
                        // admobAppId. With neither, the labelled break skips both the comparison
                        // and the storing of ids.
                        appIdCheck: {
                            if (empty) {
                                app.analytics.AppInfo checkedInfo = core.getAppInfo();
                                checkedInfo.checkInitialized();
                                if (TextUtils.isEmpty(checkedInfo.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            core.checkReady();
                            String gmpAppId = core.getAppInfo().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                            app.analytics.AppInfo admobInfo = core.getAppInfo();
                            admobInfo.checkInitialized();
                            String admobAppId = admobInfo.admobAppId;
                            prefs.checkOnWorkerThread();
                            // A change in either id clears all stored prefs, resets the collector,
                            // reconnects the task queue and writes the start time through
                            // firstOpen again. The collection start below still runs.
                            if (analytics.Util.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null))) {
                                analytics.MeasurementCore.verify(logger);
                                logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean wasEnabled;
                                // measurement_enabled is read before clear and written back after
                                // it, so that setting survives the reset. A key that was absent
                                // stays absent.
                                if (prefs.getPreferences().contains("measurement_enabled")) {
                                    wasEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    wasEnabled = null;
                                }
                                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (wasEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor restoreEditor = prefs.getPreferences().edit();
                                    restoreEditor.putBoolean("measurement_enabled", wasEnabled);
                                    restoreEditor.apply();
                                }
                                analytics.MeasurementCore.verifyActive(core.collector);
                                core.collector.clear();
                                core.taskQueue.disconnect();
                                core.taskQueue.reconnect();
                                firstOpen.c(startTime);
                                savedState.f(null);
                            }
                            // The current ids are written every time this block runs, so the next
                            // start compares against them.
                            String newGmpAppId = core.getAppInfo().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor gmpEditor = prefs.getPreferences().edit();
                            gmpEditor.putString("gmp_app_id", newGmpAppId);
                            gmpEditor.apply();
                            app.analytics.AppInfo latestInfo = core.getAppInfo();
                            latestInfo.checkInitialized();
                            String newAdmobAppId = latestInfo.admobAppId;
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        if (!prefs.getConsentState().isGranted(analyticsStorage)) {
                            savedState.f(null);
                        }
                        analytics.MeasurementCore.verifyActive(frontend);
                        frontend.restoreState(savedState.e());
                        analytics.MeasurementCore.verifyReady(util);
                        // Loading the remote config class works as a presence check. When the
                        // class is missing and feature rollouts are stored, a warning is logged
                        // and the stored rollouts value is reset.
                        try {
                            util.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            com.bumptech.glide.k_2 featureRollouts = prefs.featureRollouts;
                            if (!TextUtils.isEmpty(featureRollouts.e())) {
                                analytics.MeasurementCore.verify(logger);
                                logger.warn.log("Remote config removed with active feature rollouts");
                                featureRollouts.f(null);
                            }
                        }
                        if (TextUtils.isEmpty(core.getAppInfo().getGmpAppId())) {
                            app.analytics.AppInfo fallbackInfo = core.getAppInfo();
                            fallbackInfo.checkInitialized();
                            if (TextUtils.isEmpty(fallbackInfo.admobAppId)) {
                                break uploadChecks;
                            }
                        }
                        boolean measurementEnabled = core.isMeasurementEnabled();
                        SharedPreferences rawPreferences = prefs.preferences;
                        // deferred_analytics_collection is written only when the raw preferences
                        // lack it and the config does not deactivate collection. It then records
                        // the inverse of measurementEnabled.
                        if (rawPreferences == null || !rawPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!measurementEnabled);
                            }
                        }
                        if (measurementEnabled) {
                            analytics.MeasurementCore.verifyActive(frontend);
                            frontend.startCollection();
                        }
                        analytics.SessionTracker sessionTracker = core.sessionTracker;
                        analytics.MeasurementCore.verifyActive(sessionTracker);
                        sessionTracker.engagement.restart();
                        // After collection starts and engagement tracking restarts, the task queue
                        // is asked for an instance id. A jobs.Job with code 26, carrying the
                        // stored consent bundle, is then enqueued.
                        core.getTaskQueue().requestInstanceId(new AtomicReference<>());
                        app.analytics.TaskQueue currentQueue = core.getTaskQueue();
                        Bundle consentBundle = prefs.consentBundle.loadBundle();
                        currentQueue.checkOnWorkerThread();
                        currentQueue.checkInitialized();
                        analytics.AppRecord record = currentQueue.createRecord(false);
                        currentQueue.enqueue(new jobs.Job(currentQueue, record, consentBundle, 26));
                    }
                }
                t4_2.a();
                // The triggers flag and mode are checked again here. When set, a BackgroundTask
                // for the frontend runs on a new thread, so this worker does not wait for it.
                if (config.isEnabled(null, analytics.Flags.TRIGGERS)) {
                    analytics.MeasurementCore.verifyReady(util);
                    util.checkOnWorkerThread();
                    if (util.getTriggerMode() == 1L) {
                        analytics.MeasurementCore.verifyActive(frontend);
                        analytics.BackgroundTask backgroundTask = new analytics.BackgroundTask(frontend, 0);
                        new Thread(backgroundTask).start();
                    }
                }
                // initFlag is set after every other step in this branch, so a reader that sees it
                // true sees the whole start-up above completed.
                prefs.initFlag.set(true);
                return;
            }
            case 26: {
                ((analytics.Router) this.target).actions.checkReady();
                if (((app.analytics.ConditionalProperty) this.argument).property.getValue() == null) {
                    analytics.ActionRouter actionRouter = ((analytics.Router) this.target).actions;
                    app.analytics.ConditionalProperty property = (app.analytics.ConditionalProperty) this.argument;
                    actionRouter.getClass();
                    String appId = property.appId;
                    checks.Checks.notNull(appId);
                    analytics.AppRecord record = actionRouter.findRecord(appId);
                    if (record != null) {
                        actionRouter.clearProperty(property, record);
                        return;
                    }
                    return;
                }
                analytics.ActionRouter actionRouter = ((analytics.Router) this.target).actions;
                app.analytics.ConditionalProperty property = (app.analytics.ConditionalProperty) this.argument;
                actionRouter.getClass();
                String appId = property.appId;
                checks.Checks.notNull(appId);
                analytics.AppRecord record = actionRouter.findRecord(appId);
                if (record != null) {
                    actionRouter.setProperty(property, record);
                    return;
                }
                return;
            }
            case 27: {
                analytics.MeasurementFrontend frontend = (analytics.MeasurementFrontend) this.argument;
                List list = (List) this.target;
                frontend.checkOnWorkerThread();
                // Trigger handling runs only on API 30 and above; on earlier levels this branch
                // does nothing.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggerTimes = frontend.getStore().getTriggerTimes();
                    for (analytics.TriggerEntry entry : (List<analytics.TriggerEntry>) list) {
                        // An entry is skipped when the stored trigger time for its id is at or
                        // after the entry's timestamp. For example, with a stored time of 500,
                        // entries at 400 or 500 are dropped and one at 600 is added.
                        // processTriggers runs once after the loop.
                        if (triggerTimes.contains(entry.id) && (Long) triggerTimes.get(entry.id) >= entry.timestamp) {
                            continue;
                        }
                        frontend.getTriggers().add(entry);
                    }
                    frontend.processTriggers();
                    return;
                }
                return;
            }
            case 28: {
                analytics.MeasurementFrontend frontend = ((AppMeasurementDynamiteService) this.target).J.frontend;
                analytics.MeasurementCore.verifyActive(frontend);
                events.Interceptor interceptor = (events.Interceptor) this.argument;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                // A non-null interceptor may only replace itself or an empty slot; setting a
                // different one over an existing one fails the state check. A null argument skips
                // the check and clears the interceptor.
                if (interceptor != null) {
                    events.Interceptor current = frontend.interceptor;
                    if (interceptor != current) {
                        checks.Checks.state("EventInterceptor already set.", current == null);
                    }
                }
                frontend.interceptor = interceptor;
                return;
            }
            default: {
                // Every tag outside 0 to 28 lands here. The new instance key is stored, and
                // AppInfo is reset only when a previous non-null key differs. For example, null to
                // "a" just stores the key, while "a" to "b" stores it and resets.
                analytics.ScopedComponent component = (analytics.MeasurementFrontend) this.argument;
                String instanceKey = (String) this.target;
                app.analytics.AppInfo appInfo = component.getAppInfo();
                String previousKey = appInfo.instanceKey;
                boolean changed = previousKey != null && !previousKey.equals(instanceKey);
                appInfo.instanceKey = instanceKey;
                if (changed) {
                    component.getAppInfo().reset();
                    return;
                }
                return;
            }
        }
    }
}
