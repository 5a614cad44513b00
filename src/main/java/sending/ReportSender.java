package sending;

import serialization.ReportJsonSerializer;

/**
 * Sends crash reports through its queue. The endpoint is left empty: no report leaves the device.
 */
public final class ReportSender {
    /**
     * Static, so every sender shares this one serializer.
     */
    public static final ReportJsonSerializer serializer = new ReportJsonSerializer();
    public static final String endpointUrl = "";
    public static final String endpointKey = "";
    // turns a report into its payload; the channel that would use it sends nothing
    public static final Object transform = null;
    /**
     * The queue does the sending; this class only holds it.
     */
    public final ReportQueue reportQueue;

    public ReportSender(ReportQueue reportQueue) {
        this.reportQueue = reportQueue;
    }
}
