package app.state;

/**
 * Builds state flows (kotlinx's MutableStateFlow(value) under this name).
 */
public final class StateFlows {
    private StateFlows() {
    }

    /**
     * Each call makes a fresh flow that replays the initial value to collectors.
     */
    public static MutableValueFlow of(Object initial) {
        return new MutableValueFlow(initial);
    }
}
