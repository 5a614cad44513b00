package reporting;

/**
 * The installation ids a report is sent under.
 */
public final class InstallIds {
    public final String installId;
    public final String extraId;

    /**
     * Both ids are stored as given, without any checks.
     */
    public InstallIds(String installId, String extraId) {
        this.installId = installId;
        this.extraId = extraId;
    }
}
