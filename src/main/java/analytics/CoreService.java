package analytics;

/**
 * The core's service part: started once on the worker when the core starts.
 */
public final class CoreService extends AppBase {
    public boolean started;

    public CoreService(MeasurementCore core) {
        super(core);
    }

    /**
     * Throws unless called on the measurement worker thread.
     */
    public final void start() {
        getWorker().checkOnWorkerThread();
        this.started = true;
    }
}
