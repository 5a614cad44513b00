package flow;

import channels.OverflowPolicy;

/**
 * kotlinx.coroutines' MutableSharedFlow() under the name the merged classes call.
 */
public final class SharedFlows {
    private SharedFlows() {
    }

    public static SharedStream create(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
        // The policy is mapped to kotlinx's BufferOverflow, and the result is wrapped so callers
        // get a SharedStream.
        return new SharedStream(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow.toBufferOverflow()));
    }
}
