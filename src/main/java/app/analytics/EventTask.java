/*
 * Defers an event log call. The constructor captures the event name, origin, timestamp, params and
 * three flags, and run passes them unchanged to the owner's logEventInternal on whatever thread
 * executes it.
 */
package app.analytics;

import android.os.Bundle;

public final class EventTask implements Runnable {

	public final AppMeasurementImpl owner;

	public final String eventName;

	public final String origin;

	public final long timestamp;

	public final Bundle params;

	public final boolean persist;

	public final boolean authenticated;

	public final boolean internal;

	public final String fallbackName;

	@Override
	public final void run() {
		final boolean persist;
		final boolean authenticated;
		final boolean internal;
		final String origin;
		final String eventName;
		final long timestamp;
		final Bundle params;
		final String fallbackName;
		origin = this.origin;
		eventName = this.eventName;
		timestamp = this.timestamp;
		params = this.params;
		persist = this.persist;
		authenticated = this.authenticated;
		internal = this.internal;
		fallbackName = this.fallbackName;
		this.owner.logEventInternal(origin, eventName, timestamp, params, persist,
                                    authenticated, internal, fallbackName);
	}

	/* Constructor */
	public EventTask(final AppMeasurementImpl appMeasurementImpl, final String origin, final String name, final long timestamp,
                              final Bundle bundle, final boolean b, final boolean b2, final boolean b3) {
		this.origin = origin;
		this.eventName = name;
		this.timestamp = timestamp;
		this.params = bundle;
		// The three boolean arguments map in order to persist, authenticated and internal.
		this.persist = b;
		this.authenticated = b2;
		this.internal = b3;
		// This is the only constructor and it sets fallbackName to null, so logEventInternal
		// always receives null for it.
		this.fallbackName = null;
		this.owner = appMeasurementImpl;
	}
}
