package app.scheduling;

/**
 * A source of the current time in milliseconds, as the runtime factory names it.
 */
public interface Scheduler {
    /**
     * The clock behind it depends on the implementation, so readings from two sources cannot be
     * compared.
     */
    long getTime();
}
