package app.analytics;

import java.util.Map;

/**
 * Receives the outcome of a report write: name, result code, error, body and headers.
 */
public interface ReportCallback {
    /**
     * Same parameters, in the same order, as ReportWriter.write.
     */
    void writeCrashReport(String name, int code, Throwable error, byte[] data, Map values);
}
