package app.runtime;

import app.scheduling.Scheduler;
import app.service.ServiceFactory;
import app.work.Certification;
import app.work.DerivedWork;

/**
 * The transport runtime as its factory builds it: the wall and uptime clocks, the scheduler, the
 * work initializer and the uploader. The app sends nothing, so it only holds them.
 */
public final class ServiceRuntime {
    /**
     * eventClock gives wall time and uptimeClock uptime (see Schedulers). They are not
     * interchangeable, because wall time can jump when the clock is set.
     */
    public final Scheduler eventClock;
    public final Scheduler uptimeClock;
    public final ServiceFactory scheduler;
    public final DerivedWork initializer;
    public final Certification uploader;

    public ServiceRuntime(Scheduler eventClock, Scheduler uptimeClock, ServiceFactory scheduler, DerivedWork initializer, Certification uploader) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.initializer = initializer;
        this.uploader = uploader;
    }
}
