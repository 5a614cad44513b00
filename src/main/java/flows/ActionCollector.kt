package flows

suspend fun FlowOwner.actionCollector() {
    // Each action from adapter.f is passed to onAdapterState.
    a5.i_2.a0(adapter.f) { action ->
        onAdapterState(action)
    }
}
