package serial

/** Runs commands one at a time in order (see executors.SerialExecutor). */
typealias SerialExecutor = executors.SerialExecutor
