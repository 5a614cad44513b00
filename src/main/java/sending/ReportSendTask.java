/*
 * When run, hands one report and its result to ReportQueue.sendReport, so the result completes
 * with that report on whichever thread runs the task; kind is stored but never read.
 */
package sending;

import reporting.StoredReport;
import tasks.ResultSource;

/**
 * Sends one queued report on the queue's executor.
 */
public final class ReportSendTask implements Runnable {
    public final ReportQueue queue;
    public final StoredReport report;
    public final ResultSource result;
    public final int kind;

    public ReportSendTask(ReportQueue queue, StoredReport report, ResultSource result, int kind) {
        this.queue = queue;
        this.report = report;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.sendReport(report, result);
    }
}
