package compat;

import work.WorkScheduler;

/**
 * Work for a target picked by kind; kind 6 runs a WorkScheduler's pending work.
 */
public final class CompatTask implements Runnable {
    public final int kind;
    public final Object target;

    public CompatTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not checked, so target must be a WorkScheduler or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((WorkScheduler) target).runPending();
    }
}
