package sinks;

import exec.ResultValue;

/**
 * Takes the value a producer delivers.
 */
public interface ResultSink {
    void deliver(ResultValue value);
}
