package analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the available triggers off the worker (kind 0) and hands them to the worker
 * (TaskRunnable 27). Without the platform's ad services no trigger is available.
 */
public final class BackgroundTask implements Runnable {
    public final MeasurementFrontend frontend;
    public final int kind;

    public BackgroundTask(MeasurementFrontend frontend, int kind) {
        this.frontend = frontend;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always empty here, so the worker task receives no triggers. The kind field plays no part
        // in run.
        List<TriggerEntry> available = new ArrayList<>();
        this.frontend.getWorker().post(new app.tasks3.TaskRunnable(available, 27, this.frontend));
    }
}
