package reporting;

/**
 * Gives the installation ids for reports.
 */
public interface InstallIdProvider {
    /**
     * What refresh changes is left to each implementation of this interface.
     */
    InstallIds fetchIds(boolean refresh);
}
