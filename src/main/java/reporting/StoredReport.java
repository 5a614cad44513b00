package reporting;

import java.io.File;

import app.diagnostics.CrashReport;

/**
 * A crash report read back from its file, with the session name it was stored under.
 */
public final class StoredReport {
    public final CrashReport report;
    public final String reportName;
    public final File file;

    /**
     * Keeps the file it was read from together with the parsed report and its session name, each
     * stored as given.
     */
    public StoredReport(CrashReport report, String reportName, File file) {
        this.report = report;
        this.reportName = reportName;
        this.file = file;
    }
}
