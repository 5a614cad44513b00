package app.support;

/**
 * Source of flag overrides. While no instance is installed every flag keeps its default.
 */
public final class FlagConfig {
    /**
     * Volatile, so an instance installed on one thread is seen by readers on other threads.
     */
    public static volatile FlagConfig instance;

    private FlagConfig() {
    }
}
