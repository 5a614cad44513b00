package flows;

/**
 * A holder of one current value that observers read (a state flow's value as the DAOs name it).
 */
public interface ValueHolder {
    Object get();

    void set(Object value);
}
