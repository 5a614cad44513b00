package app.diagnostics;

/**
 * A stored crash report with the installation ids it is sent under.
 */
public final class CrashReport {
    public final String installId;
    public final String extraId;

    public CrashReport(String installId, String extraId) {
        this.installId = installId;
        this.extraId = extraId;
    }

    public CrashReportBuilder toBuilder() {
        CrashReportBuilder builder = new CrashReportBuilder();
        builder.installId = installId;
        builder.extraId = extraId;
        return builder;
    }
}
