package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * kotlinx.coroutines' MutableSharedFlow under the name the merged classes cast to.
 */
@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
class SharedStream(val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow, flows.ValueHolder {
    // Setting a value emits it without suspending; a full buffer drops it.
    override fun set(value: Any?) {
        // With no replay and no collectors, the value reaches no one.
        flow.tryEmit(value)
    }
}
