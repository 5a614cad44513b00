package app.random;

import java.util.Random;

/**
 * Per-thread storage of the default random source: each thread gets its own java.util.Random the
 * first time it asks. kind is the merged-lambda index the class was built with.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        // Called once per thread on its first get(), so no Random instance is shared between
        // threads.
        return new Random();
    }
}
