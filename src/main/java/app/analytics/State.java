package app.analytics;

/**
 * Analytics collection state.
 */
public enum State {
    /**
     * Also the value StateCodes gives for any unknown code.
     */
    UNINITIALIZED,
    POLICY,
    DENIED,
    GRANTED
}
