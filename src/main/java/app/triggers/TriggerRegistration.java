package app.triggers;

import app.analytics.AppMeasurementImpl;
import app.analytics.TriggerUri;

/**
 * A trigger URI being registered for the analytics owner; a failed registration is logged and
 * scheduling goes on.
 */
public final class TriggerRegistration {
    public final Object owner;
    public final Object trigger;

    public TriggerRegistration(AppMeasurementImpl owner, TriggerUri trigger) {
        this.owner = owner;
        this.trigger = trigger;
    }

    public final void onFailure(Throwable error) {
        AppMeasurementImpl measurement = (AppMeasurementImpl) this.owner;
        measurement.ensureThread();
        // Cleared before rescheduling, so scheduleTriggers can start the next registration instead
        // of seeing this one still in progress.
        measurement.registering = false;
        measurement.logger().error.logWith("registerTriggerAsync failed with throwable", error);
        measurement.scheduleTriggers();
    }

    @Override
    public final String toString() {
        // A null URI reads "null" rather than throwing.
        return String.valueOf(((TriggerUri) this.trigger).uri);
    }
}
