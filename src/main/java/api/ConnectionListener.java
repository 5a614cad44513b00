package api;

/**
 * Told when a Play services client connects or is suspended.
 */
public interface ConnectionListener {
}
