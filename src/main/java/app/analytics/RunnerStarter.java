package app.analytics;

import app.movie.data.SerialTaskRunner;

/**
 * First task of a SerialTaskRunner on its executor: marks that thread as the runner's own.
 */
public final class RunnerStarter implements Runnable {
    public final int kind;
    public final SerialTaskRunner runner;

    public RunnerStarter(int kind, SerialTaskRunner runner) {
        this.kind = kind;
        this.runner = runner;
    }

    /**
     * A ThreadLocal is seen only on the thread that set it, so this must run on the runner's own
     * executor thread.
     */
    @Override
    public void run() {
        ((ThreadLocal) runner.running).set(Boolean.TRUE);
    }
}
