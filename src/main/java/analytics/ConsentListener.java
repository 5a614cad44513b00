package analytics;

/**
 * Work run on the worker when the TCF preferences change (kind 1): the frontend re-reads them.
 */
public final class ConsentListener implements Runnable {
    public final MeasurementFrontend frontend;
    public final MeasurementCore core;
    public final int kind;

    public ConsentListener(MeasurementFrontend frontend, MeasurementCore core, int kind) {
        this.frontend = frontend;
        this.core = core;
        this.kind = kind;
    }

    /**
     * Runs refreshTcf on whichever thread runs this task. The frontend and core fields are only
     * held.
     */
    @Override
    public void run() {
        this.frontend.refreshTcf();
    }
}
