package config;

/**
 * Crash-report data collection switch: taskSink is completed once collection is allowed.
 */
public final class DataCollection {
    public final Object taskSink;

    /**
     * The sink is held as given; this class never completes it.
     */
    public DataCollection(Object taskSink) {
        this.taskSink = taskSink;
    }
}
