package exec;

/**
 * A value a producer hands to a result sink.
 */
public interface ResultValue {
}
