package app.analytics;

import java.util.Map;

/**
 * Writes a report outcome somewhere.
 */
public interface ReportWriter {
    /**
     * Same parameters, in the same order, as ReportCallback.writeCrashReport.
     */
    void write(String name, int code, Throwable error, byte[] data, Map values);
}
