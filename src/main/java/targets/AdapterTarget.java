package targets;

/**
 * The object a callback adapter serves.
 */
public interface AdapterTarget {
}
