package flows;

import continuations.Resumable;

/**
 * Receives the values of a Collector one at a time; emit returns once the value is handled (or the
 * coroutine suspension marker when it has to wait).
 */
public interface Sink {
    /**
     * When emit returns the suspension marker, the continuation resumes the caller once the value
     * is handled.
     */
    Object emit(Object value, Resumable continuation);
}
