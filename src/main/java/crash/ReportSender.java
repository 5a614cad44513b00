package crash;

import settings.SettingsData;
import tasks.ReportTask;

/**
 * Sends the finished crash reports with the given settings. There is no backend here, so nothing
 * is sent and the returned task is already done.
 */
public final class ReportSender {
    public static ReportTask sendReports(ReportSender sender, SettingsData settings) {
        // Neither sender nor settings is read; the task is already done with a null result.
        return ReportTask.completed(null);
    }
}
