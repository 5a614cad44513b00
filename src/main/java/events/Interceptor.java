package events;

/**
 * Sees each event before the measurement frontend logs it; at most one is set at a time.
 */
public interface Interceptor {
}
