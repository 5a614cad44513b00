package crash;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import config.DataCollection;

/**
 * Crash reporting controller: where reports are kept, the session settings, the collection switch
 * and its executor. Reports never leave the device here.
 */
public final class CrashReporter {
    /**
     * Static, so every reporter shares one filter; it keeps no state.
     */
    public static final ReportFilter reportFilter = new ReportFilter();
    public final Ref reportsDir;
    public final Ref fileStoreRef;
    /**
     * Holds null until session settings are stored, so readers must allow for null.
     */
    public final AtomicReference sessionSettings = new AtomicReference();
    public final DataCollection dataCollection;
    public final ExecutorRef executorRef;

    /**
     * None of the arguments is checked for null; each is kept as given.
     */
    public CrashReporter(File reportsDir, Object fileStore, DataCollection dataCollection, Executor executor) {
        this.reportsDir = new Ref(reportsDir);
        this.fileStoreRef = new Ref(fileStore);
        this.dataCollection = dataCollection;
        this.executorRef = new ExecutorRef(executor);
    }

    // Sending cached reports of a session: there is no backend, so the files stay where they are.
    public static void sendCachedReports(CrashReporter reporter, String sessionId, Boolean urgent) {
    }

    /**
     * Holds one value, fixed at construction.
     */
    public static final class Ref {
        public final Object value;

        public Ref(Object value) {
            this.value = value;
        }
    }

    /**
     * Holds one executor, fixed at construction.
     */
    public static final class ExecutorRef {
        public final Executor executor;

        public ExecutorRef(Executor executor) {
            this.executor = executor;
        }
    }
}
