/*
 * Wraps many unrelated deferred actions in one Runnable. The kind field picks the branch in run,
 * and target and payload are cast to whatever that branch needs, so a task built with the wrong
 * kind or argument order fails with a ClassCastException. Branches cover measurement work (session
 * id lookup, consent storage, screen reporting, service reconnect, pending actions, first-time
 * setup, trigger registration), task continuations and listener delivery, bus and dispatcher
 * posts, and a worker loop that drains queued runnables. Kind 5 has its own constructor; the other
 * two differ only in parameter order.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.SparseArray;

import app.async.CancelListener;
import app.async.ContinuationTask;
import app.async.Continuator;
import app.async.FailureListener;
import app.async.ListenerHolder;
import app.async.ResultListener;
import app.async.SuccessListener;
import app.async.Task;
import app.async.TaskImpl;
import app.async.TaskRuntimeException;
import app.async.Tasks;
import app.bus.Bus;
import app.bus.Message;
import app.common.RemoteMediatorBase;
import app.concurrent.Futures;
import app.core.ComponentContext;
import kotlin.coroutines.context.Continuation;
import kotlin.coroutines.context.EmptyCoroutineContext;
import app.data.Payload;
import app.dispatch.Dispatcher;
import app.events.Notice;
import app.tasks.TaskExecutor;
import app.tasks2.ToStringBuilder;
import app.tasks2.ValueNode;
import app.triggers.TriggerRegistration;
import app.workers.Worker;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.WK;
import com.google.android.gms.internal.measurement.W_2;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ServiceTask implements Runnable {

	/**
	 * Usually the object the action runs against. In kind 5, kind 17 and the default branch it is
	 * instead the value handed over: a Runnable, a Notice or a Throwable.
	 */
	public final Object target;
	/**
	 * Not final because kind 18 overwrites it with the next polled runnable, so a resubmitted run
	 * resumes from there.
	 */
	public Object payload;
	/**
	 * Selects the branch in run and in toString. Values 0 to 18 have cases; anything else falls to
	 * the default branch.
	 */
	public final int kind;

	/**
	 * Kind 5: when run, it connects root, queues runnable on root's pending actions and then
	 * flushes them.
	 */
	public ServiceTask(MeasurementRoot root, Runnable runnable){
		kind = 5;
		payload = root;
		target = runnable;
	}

	public ServiceTask(Object target, int kind, Object payload){
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	/**
	 * Same effect as the constructor above; only the parameter order differs.
	 */
	public ServiceTask(Object payload, Object target, int kind){
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				AppMeasurementImpl measurement = (AppMeasurementImpl) target;
				ComponentContext component = measurement.sessionComponent();
				Long sessionId;
				// No session id is reported without analytics storage consent, but the null branch
				// below still makes its call on the payload.
				if (!component.prefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
					component.logger().trace.log("Analytics storage consent denied; will not get session id");
					sessionId = null;
				} else {
					MeasurementPrefs prefs = component.prefs();
					// A stored id counts only while prefs are not expired at the current time and
					// the id is non-zero, so a zero id is treated as none.
					if (!prefs.isExpired(System.currentTimeMillis()) && component.prefs().sessionId.a() != 0L) {
						sessionId = component.prefs().sessionId.a();
					} else {
						sessionId = null;
					}
				}
				if (sessionId != null) {
					ResultSender sender = ((MeasurementHost) measurement.host).resultSender;
					MeasurementHost.ensureReady(sender);
					sender.sendLong((W_2) payload, sessionId);
				} else {
					// With no id, l0 is called with null. A RemoteException is logged rather than
					// thrown, because run cannot throw checked exceptions.
					try {
						((W_2) payload).l0(null);
					} catch (RemoteException e) {
						AppLogger logger = ((MeasurementHost) measurement.host).logger;
						MeasurementHost.ensureLoggerReady(logger);
						logger.error.logValue("getSessionId failed with exception", e);
					}
				}
				break;
			}
			case 1: {
				AppMeasurementImpl measurement = (AppMeasurementImpl) target;
				MeasurementPrefs prefs = measurement.prefs();
				ConsentSettings settings = (ConsentSettings) payload;
				prefs.checkThread();
				prefs.checkThread();
				// The stored settings are parsed from the string under dma_consent_settings, or
				// from null when it is absent. The proposed settings replace them only if their
				// source wins ConsentState.isHigherPrecedence.
				ConsentSettings stored = ConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null));
				if (ConsentState.isHigherPrecedence(settings.source, stored.source)) {
					SharedPreferences.Editor editor = prefs.getPreferences().edit();
					editor.putString("dma_consent_settings", settings.serialized);
					// SharedPreferences.apply writes asynchronously, so the value is visible to
					// later reads before it necessarily reaches disk.
					editor.apply();
					AppLogger logger = measurement.logger();
					ConsentSettings proposed = (ConsentSettings) payload;
					logger.info.logValue("Setting DMA consent(FE)", proposed);
					ServiceClient client = measurement.serviceClient();
					client.checkThread();
					client.checkInitialized();
					// A local client, or a remote service at version 241200 or above, gets a
					// ClientTask of kind 0 queued. A remote service at 241199 or below gets
					// updateConsent(false) instead.
					if (!client.usesRemoteService() || client.utils().serviceVersion() >= 241200) {
						ServiceClient client1 = measurement.serviceClient();
						client1.checkThread();
						client1.checkInitialized();
						client1.enqueue(new ClientTask(client1, 0));
					} else {
						measurement.serviceClient().updateConsent(false);
					}
				} else {
					// When the proposed source does not win, storage is left untouched and only
					// the proposed source is logged.
					AppLogger logger = measurement.logger();
					Integer source = ((ConsentSettings) payload).source;
					logger.notice.logValue("Lower precedence consent source ignored, proposed source", source);
				}
				break;
			}
			case 2: {
				((AppMeasurementImpl) target).setEnabled((Boolean) payload, true);
				break;
			}
			case 3: {
				ServiceClient client = (ServiceClient) target;
				IMeasurementService service = client.service;
				// Without a bound service the screen is dropped and only an error is logged.
				if (service == null) {
					client.logger().error.log("Failed to send current screen to service");
				} else {
					try {
						ScreenInfo screen = (ScreenInfo) payload;
						// A null screen is still sent, as time 0 with null names, together with
						// the package name.
						if (screen == null) {
							service.recordSessionEvent(0L, null, null, client.getContext().getPackageName());
						} else {
							service.recordSessionEvent(screen.eventTimeMillis, screen.screenName, screen.screenClass, client.getContext().getPackageName());
						}
						// Runs only after a send that did not throw.
						client.afterServiceCall();
					} catch (RemoteException e) {
						client.logger().error.logValue("Failed to send current screen to the service", e);
					}
				}
				break;
			}
			case 4: {
				ServiceClient client = ((ClientConnection) target).client;
				ComponentName name = (ComponentName) payload;
				client.checkThread();
				// The null check makes a repeated disconnect notice a no-op, so reconnect runs at
				// most once per lost connection.
				if (client.service != null) {
					client.service = null;
					client.logger().info.logValue("Disconnected from device MeasurementService", name);
					client.checkThread();
					client.reconnect();
				}
				break;
			}
			case 5: {
				((MeasurementRoot) payload).connect();
				MeasurementRoot root = (MeasurementRoot) payload;
				Runnable runnable = (Runnable) target;
				root.executor().checkThread();
				// The pending list is created lazily on first use; flush runs after the add, so
				// the new runnable goes out together with any earlier ones.
				if (root.pendingActions == null) {
					root.pendingActions = new ArrayList<Runnable>();
				}
				root.pendingActions.add(runnable);
				((MeasurementRoot) payload).flush();
				break;
			}
			case 6: {
				MeasurementRoot root = (MeasurementRoot) target;
				root.executor().checkThread();
				// Each component is constructed, has init called, and only then is stored on root,
				// in this fixed order.
				root.connection = new ServiceConnectionHandler(root);
				AppDatabase database = new AppDatabase(root);
				database.init();
				root.database = database;
				EventProcessor eventProcessor = root.eventProcessor();
				AppIdentity identity = root.appIdentity;
				RemoteMediatorBase.checkNotNull(identity);
				eventProcessor.appInfo = identity;
				UploadManager uploadManager = new UploadManager(root);
				uploadManager.init();
				root.uploadManager = uploadManager;
				ConfigManager config = new ConfigManager(root);
				config.init();
				root.config = config;
				ListenerManager manager = new ListenerManager(root);
				manager.init();
				root.listeners = manager;
				ReceiverManager receiverManager = new ReceiverManager(root);
				receiverManager.init();
				root.receivers = receiverManager;
				root.serviceLifecycle = new ServiceBridge(root);
				// A count mismatch is only logged; setup continues and initialized is still set.
				if (root.expectedCount != root.readyCount) {
					AppLogger logger = root.logger();
					Integer expected = root.expectedCount;
					Integer ready = root.readyCount;
					logger.error.logValues(expected, ready, "Not all upload components initialized");
				}
				root.initialized = true;
				root.executor().checkThread();
				AppDatabase database1 = root.database;
				MeasurementRoot.ensureStatic(database1);
				database1.open();
				AppDatabase database2 = root.database;
				MeasurementRoot.ensureStatic(database2);
				database2.checkThread();
				database2.checkSchema();
				File databasePath = database2.getContext().getDatabasePath("google_app_measurement.db");
				// Stale trigger rows are purged only when the database file exists and the flag
				// value is non-zero. A row is deleted when its timestamp differs from now by more
				// than the flag value in either direction. For example, with a flag of 1000 and
				// now at 50000, a row at 48500 (difference 1500) is deleted and a row at 49500
				// stays.
				if (databasePath.exists() &&
						((Long) CompanyRelationLoader.staleTriggerFlag.resolve(null)).longValue() != 0L) {
					int deleted = database2.getWritableDatabase().delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
							new String[]{
									String.valueOf(System.currentTimeMillis()),
									String.valueOf(CompanyRelationLoader.staleTriggerFlag.resolve(null))
							});
					if (deleted > 0) {
						database2.logger().info.logValue("Deleted stale trigger uris. rowsDeleted", deleted);
					}
				}
				// A zero last-upload time is replaced with now; a non-zero one is kept.
				if (root.uploadManager.lastUpload.a() == 0L) {
					WK lastUpload = root.uploadManager.lastUpload;
					lastUpload.c(System.currentTimeMillis());
				}
				// finishSetup runs last, after the database is open and every component is set.
				root.finishSetup();
				break;
			}
			case 7: {
				// A canceled antecedent cancels the completion without running the continuation.
				if (((TaskImpl) payload).canceled) {
					((ContinuationTask) target).completion.cancel();
					return;
				}

				Object result;
				try {
					ContinuationTask task = (ContinuationTask) target;
					result = task.continuation.run((Task) payload);
				} catch (TaskRuntimeException runtimeException) {
					if (runtimeException.getCause() instanceof Exception) {
						((ContinuationTask) target).completion.setException((Exception) runtimeException.getCause());
						return;
					}

					((ContinuationTask) target).completion.setException(runtimeException);
					return;
				} catch (Exception e) {
					((ContinuationTask) target).completion.setException(e);
					return;
				}

				((ContinuationTask) target).completion.setResult(result);
				break;
			}
			case 8: {
				Task task;
				try {
					ContinuationTask cont = (ContinuationTask) target;
					// Here the continuation yields another Task rather than a plain value.
					task = (Task) cont.continuation.run((Task) payload);
				} catch (TaskRuntimeException runtimeException) {
					if (runtimeException.getCause() instanceof Exception) {
						((ContinuationTask) target).fail((Exception) runtimeException.getCause());
						return;
					}

					((ContinuationTask) target).fail(runtimeException);
					return;
				} catch (Exception e) {
					((ContinuationTask) target).fail(e);
					return;
				}

				// A null Task cannot be followed, so the holder fails with a NullPointerException.
				if (task == null) {
					((ContinuationTask) target).fail(new NullPointerException("Continuation returned null"));
					return;
				}
				ContinuationTask holder = (ContinuationTask) target;
				TaskExecutor executor = Tasks.executor;
				TaskImpl us = (TaskImpl) task;
				// The holder is attached to the returned task as result, success and cancel
				// listener, all on Tasks.executor, so each kind of outcome of that task reaches
				// it.
				ListenerHolder listenerHolder = new ListenerHolder(executor, (ResultListener) holder);
				us.queue.enqueue(listenerHolder);
				us.drain();
				task.addSuccessListener(executor, holder);
				ListenerHolder lh2 = new ListenerHolder(executor, (CancelListener) holder);
				us.queue.enqueue(lh2);
				us.drain();
				break;
			}
			case 9: {
				deliverResult();
				break;
			}
			case 10: {
				deliverFailure();
				break;
			}
			case 11: {
				// The listener is read and called while holding guard; a null listener means there
				// is nothing to notify.
				synchronized (((ListenerHolder) target).guard) {
					Object listener = ((ListenerHolder) target).listener;
					if (listener != null) {
						((ResultListener) listener).onResult(((Task) payload).getResult());
					}
					return;
				}
			}
			case 12: {
				TaskImpl results;
				try {
					ListenerHolder holder = (ListenerHolder) target;
					// In this kind the holder's guard field is used as a Continuator, applied to
					// the antecedent's result to produce another TaskImpl.
					results = ((Continuator) holder.guard).apply(((Task) payload).getResult());
				} catch (TaskRuntimeException t) {
					if (t.getCause() instanceof Exception) {
						((ListenerHolder) target).fail((Exception) t.getCause());
					} else {
						((ListenerHolder) target).fail(t);
					}
					return;
				} catch (CancellationException t) {
					((ListenerHolder) target).cancel();
					return;
				} catch (Exception e) {
					((ListenerHolder) target).fail(e);
					return;
				}
				ListenerHolder holder = (ListenerHolder) target;
				TaskExecutor executor = Tasks.executor;
				// The holder then follows results in the same way as in kind 8.
				ListenerHolder successHolder = new ListenerHolder(executor, (ResultListener) holder);
				(results.queue).enqueue(successHolder);
				results.drain();
				results.addSuccessListener(executor, holder);
				ListenerHolder failHolder = new ListenerHolder(executor, (CancelListener) holder);
				(results.queue).enqueue(failHolder);
				results.drain();
				break;
			}
			case 13: {
				// Exceptions complete the task as failed. Any other Throwable, such as an Error,
				// is wrapped in a RuntimeException rather than escaping run.
				try {
					((TaskImpl) payload).setResult(((Callable) target).call());
				} catch (Exception e) {
					((TaskImpl) payload).setException(e);
				} catch (Throwable throwable) {
					((TaskImpl) payload).setException(new RuntimeException(throwable));
				}
				break;
			}
			case 14: {
				Throwable throwable;
				try {
					// Only the future's outcome matters and its value is discarded. An
					// ExecutionException passes on its cause, while other runtime failures and
					// Errors pass themselves to onFailure.
					Futures.getUnchecked((Future<?>) payload);
				} catch (ExecutionException exception) {
					throwable = exception.getCause();
					((TriggerRegistration) target).onFailure(throwable);
					return;
				} catch (RuntimeException exception) {
					throwable = exception;
					((TriggerRegistration) target).onFailure(throwable);
					return;
				} catch (Error error) {
					throwable = error;
					((TriggerRegistration) target).onFailure(throwable);
					return;
				}
				TriggerRegistration holder = (TriggerRegistration) target;
				((AppMeasurementImpl) holder.owner).ensureThread();
				// With the trigger flag on, the trigger is put into the prefs SparseArray under
				// its key, replacing any entry with the same key, and registerState becomes 1.
				// Either way registering is cleared and scheduleTriggers runs.
				if (((AppMeasurementImpl) holder.owner).flags().isEnabled(null, CompanyRelationLoader.triggerUriFlag)) {
					SparseArray triggers = ((AppMeasurementImpl) holder.owner).prefs().getTriggers();
					TriggerUri trigger = (TriggerUri) holder.trigger;
					triggers.put(trigger.key, trigger.value);
					((AppMeasurementImpl) holder.owner).prefs().setTriggers(triggers);
					AppMeasurementImpl ref = (AppMeasurementImpl) holder.owner;
					ref.registering = false;
					ref.registerState = 1;
					ref.logger().debug.logValue("Successfully registered trigger URI", ((TriggerUri) holder.trigger).uri);
					ref.scheduleTriggers();
				} else {
					AppMeasurementImpl ref = (AppMeasurementImpl) holder.owner;
					ref.registering = false;
					ref.scheduleTriggers();
					ref.logger().debug.logValue("registerTriggerAsync ran. uri", ((TriggerUri) holder.trigger).uri);
				}
				break;
			}
			case 15: {
				Dispatcher.dispatch((Dispatcher) target, (Payload) payload);
				break;
			}
			case 16: {
				((Bus) target).post((Message) payload);
				break;
			}
			case 17: {
				((Bus) payload).post((Notice) target);
				break;
			}
			case 18: {
				Worker worker = (Worker) target;
				Runnable task = (Runnable) payload;
				int requeued = 0;
				while (true) {
					try {
						task.run();
					} catch (Throwable th) {
						// Any Throwable from one runnable goes to d_2.w with an empty coroutine
						// context, so a single failure does not stop the loop.
						EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
						d_2.w(emptyCoroutineContext, th);
					}
					Worker w2 = worker;
					task = w2.pollNext();
					if (task == null) {
						break;
					}
					// the next task is kept so a rescheduled run picks it up
					payload = task;
					// Counts the runnables taken from the worker during this run.
					requeued++;
					// The first 15 follow-ups run inline. From the 16th on, the loop continues
					// only while the executor has nothing pending; otherwise this task is
					// resubmitted with worker and the loop ends, letting other work run.
					if (requeued < 16 || !w2.executor.hasPending()) {
						continue;
					}
					w2.executor.execute(worker, this);
					break;
				}
				break;
			}
			default: {
				// Any kind outside 0 to 18 lands here: payload is a Continuation, resumed through
				// Futures.wrap with c_2.p applied to the Throwable in target.
				Futures.wrap((Continuation) payload).resumeWith(c_2.p((Throwable) target));
			}
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 14: {
				ToStringBuilder builder = new ToStringBuilder(ServiceTask.class.getSimpleName(), 0);
				TriggerRegistration link = (TriggerRegistration) target;
				ValueNode node = new ValueNode();
				((ValueNode) builder.tail).next = node;
				builder.tail = node;
				node.value = (link);
				return builder.toString();
			}
		}

		return super.toString();
	}

	/**
	 * Kind 9 calls onSuccess with payload while holding the holder's guard, and skips a null
	 * listener.
	 */
	private void deliverResult(){
		synchronized (((ListenerHolder) target).guard) {
			Object success = ((ListenerHolder) target).listener;
			if (success != null) {
				((SuccessListener) success).onSuccess((Task) payload);
			}
		}
	}

	/**
	 * Kind 10 does the same guarded delivery for failures; the antecedent's exception is checked
	 * to be non-null before onFailure receives it.
	 */
	private void deliverFailure(){
		synchronized (((ListenerHolder) target).guard) {
			Object failure = ((ListenerHolder) target).listener;
			if (failure != null) {
				FailureListener listener = (FailureListener) failure;
				Exception exception = ((Task) payload).getException();
				RemoteMediatorBase.checkNotNull(exception);
				listener.onFailure(exception);
			}
		}
	}
}
