package app.policy;

import app.core.ErrorPolicy;

/**
 * The corruption policy of a data store given none: the read fails with the corruption.
 */
public final class NoOpPolicy implements ErrorPolicy {
    @Override
    public Object handleCorruption(Exception corruption) throws Exception {
        // Rethrows the corruption itself, so the read fails with its original type and stack
        // trace.
        throw corruption;
    }
}
