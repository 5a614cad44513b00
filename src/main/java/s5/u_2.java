package s5;

/**
 * The safe cast of a context key: invoke returns its argument as the key's element type, or
 * null when it is not one.
 */
public interface u_2 extends app.functional.l_2 {
}
