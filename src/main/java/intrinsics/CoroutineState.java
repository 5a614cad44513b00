package intrinsics;

/**
 * The marker a suspending call returns when it did not finish and will resume its continuation
 * later (Kotlin's CoroutineSingletons under this name).
 */
public enum CoroutineState {
    /**
     * Compared by identity: a result that is this constant means the call suspended.
     */
    COROUTINE_SUSPENDED,
    /**
     * UNDECIDED and RESUMED are a continuation's own states, not results of a call.
     */
    UNDECIDED,
    RESUMED
}
