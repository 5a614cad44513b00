package I0;

/**
 * A result a result source supplies.
 */
public interface w_2 {
}
