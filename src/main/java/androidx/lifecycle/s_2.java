package androidx.lifecycle;

/**
 * Lifecycle's Lifecycle.State under the name the hubs use, in the same order; a tells whether this
 * state is at least the given one.
 */
public enum s_2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean a(s_2 state) {
        // Inclusive: STARTED.a(STARTED) is true and STARTED.a(RESUMED) is false.
        return compareTo(state) >= 0;
    }

    public static s_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
