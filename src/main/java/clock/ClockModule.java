package clock;

import android.os.SystemClock;

import app.factory.InstanceFactory;
import scoped.ScopedFactory;

/**
 * The two clocks of the event runtime: wall time for event stamps, uptime for intervals.
 */
public final class ClockModule {
    /**
     * Wall time since the epoch; it can jump when the device clock is changed.
     */
    public static final InstanceFactory eventClock = () -> (Clock) System::currentTimeMillis;
    /**
     * Time since boot, deep sleep included; it never goes backwards, so intervals stay correct.
     */
    public static final ScopedFactory uptimeClock = () -> (Clock) SystemClock::elapsedRealtime;

    private ClockModule() {
    }
}
