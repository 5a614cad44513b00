package web;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import exec.ResultValue;
import sinks.ResultSink;

/**
 * Provides a value later; each sink added gets it on its executor once it is there (at once when
 * it already is).
 */
public class Provider {
    private final List<Runnable> waiting = new ArrayList<>();
    private ResultValue value;
    private boolean done;

    public final void addListener(ResultSink sink, Executor executor) {
        Runnable step = () -> executor.execute(() -> sink.deliver(value));
        boolean now;
        synchronized (this) {
            now = done;
            if (!now) {
                waiting.add(step);
            }
        }
        // The step runs outside the lock so an executor that runs inline cannot call back under
        // it.
        if (now) {
            step.run();
        }
    }

    public final void complete(ResultValue result) {
        List<Runnable> toRun;
        synchronized (this) {
            value = result;
            done = true;
            // Copied and cleared under the lock; the sinks run after it is released.
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
