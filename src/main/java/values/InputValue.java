package values;

/**
 * A value handed to a value mapper.
 */
public interface InputValue {
}
