package executors;

import android.os.StrictMode;

import java.util.concurrent.ThreadFactory;

import app.tasks.CompanyRelationLoader;

/**
 * Makes worker threads that first set the given process priority and StrictMode thread policy
 * (action 14 of CompanyRelationLoader) and then run their task.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public PriorityThreadFactory(String name, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.name = name;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Each thread runs the action 14 wrapper, which sets the priority and thread policy on the
        // new thread before the runnable. Every thread gets the same name.
        return new Thread(new CompanyRelationLoader(this, 14, runnable), name);
    }
}
