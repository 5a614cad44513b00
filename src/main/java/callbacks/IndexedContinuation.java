package callbacks;

import android.util.Log;

import async.ContinuationStep;
import async.PendingTask;

import reporting.StoredReport;

/**
 * The step run once a stored crash report was handed to the report queue (kind 13, owner the
 * report pipeline): a report that went out has its file deleted and gives true; otherwise the
 * file stays for a later try and the step gives false.
 */
public final class IndexedContinuation implements ContinuationStep {
    public final int kind;
    public final Object owner;

    public IndexedContinuation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            // Logs rather than throws, so the step itself completes with false.
            Log.w("FirebaseCrashlytics", "Crash report could not be enqueued", task.getException());
            return Boolean.FALSE;
        }
        // Read only after isSuccessful, since a failed task has no result.
        StoredReport report = (StoredReport) task.getResult();
        // The step gives true whatever delete() reports.
        report.file.delete();
        return Boolean.TRUE;
    }
}
