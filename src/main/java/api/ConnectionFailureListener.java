package api;

/**
 * Told when a Play services client fails to connect.
 */
public interface ConnectionFailureListener {
}
