package flows

import androidx.lifecycle.Lifecycle

suspend fun FlowOwner.lifecycleFlowCollector() {
    // stateObserver runs in the block given with Lifecycle.State.STARTED.
    G2.a_2.G(lifecycleOwner, Lifecycle.State.STARTED) {
        stateObserver()
    }
}
