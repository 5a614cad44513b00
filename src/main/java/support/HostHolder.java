package support;

/**
 * Holds the host (a Host) something is shown in.
 */
public class HostHolder {
    /**
     * Typed as Object, so readers cast it to Host; it stays null until set.
     */
    public Object host;
}
