package app.diagnostics;

/**
 * Mutable copy of a CrashReport.
 */
public final class CrashReportBuilder {
    public String installId;
    public String extraId;

    public CrashReport build() {
        // Each call makes a new report; later edits to the builder leave it unchanged.
        return new CrashReport(installId, extraId);
    }
}
