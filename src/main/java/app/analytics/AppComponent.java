/*
 * Base for components that run against an AppContext2. It narrows the inherited context to that
 * type and hands out the context's shared services. Most getters pass the service to
 * checkInitialized before returning it, while app info and the task queue come straight from the
 * context's own getters. initialize is final, so subclasses cannot change its order: checkReady is
 * called on the service stats before they are started.
 */
package app.analytics;

import app.core.BaseComponent;

public abstract class AppComponent extends BaseComponent {

	@Override
	public final void initialize() {
		// Assumes this.context is an AppContext2; any other context type fails this cast with a
		// ClassCastException.
		ServiceStats stats = ((AppContext2) this.context).serviceStats;
		AppContext2.checkReady(stats);
		stats.start();
		return;
	}

	/* Constructor */
	public AppComponent(final AppContext2 serviceContext) {
		super(serviceContext);
	}

	public final DataCollector getDataCollector() {
		final AppContext2 appContext2 = (AppContext2) this.context;
		AppContext2.checkInitialized(appContext2.dataCollector);
		return appContext2.dataCollector;
	}

	public final AppMeasurementImpl getMeasurementImpl() {
		final AppContext2 appContext2 = (AppContext2) this.context;
		AppMeasurementImpl measurementImpl = appContext2.measurementImpl;
		AppContext2.checkInitialized(measurementImpl);
		return measurementImpl;
	}

	public final AppInfo getAppInfo() {
		final AppContext2 appContext2 = (AppContext2) this.context;
		return appContext2.getAppInfo();
	}

	public final TaskQueue getTaskQueue() {
		final AppContext2 appContext2 = (AppContext2) this.context;
		return appContext2.getTaskQueue();
	}

	public final SessionController getSessionController() {
		final SessionController sessionController = ((AppContext2) this.context).sessionController;
		AppContext2.checkInitialized(sessionController);
		return sessionController;
	}

	public final AppContext getDebugLogger() {
		final AppContext debugLogger = ((AppContext2) this.context).debugLogger;
		AppContext2.checkInitialized(debugLogger);
		return debugLogger;
	}
}
