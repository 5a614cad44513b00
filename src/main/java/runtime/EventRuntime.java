package runtime;

import clock.Clock;
import inject.Provider;

/**
 * The transport runtime as its event factory builds it: the wall and uptime clocks, the
 * scheduler, the uploader and the provider of the work initializer. The app sends nothing, so it
 * only holds them.
 */
public final class EventRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;
    public final EventUploader uploader;
    public final Provider initializer;

    /**
     * Stores the five parts as given. The two Clock arguments share one type, so swapping them
     * would not be caught when compiling.
     */
    public EventRuntime(Clock eventClock, Clock uptimeClock, EventScheduler scheduler, EventUploader uploader, Provider initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
