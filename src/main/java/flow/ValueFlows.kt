package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A state flow that can be set, under the names the hubs use. */
typealias MutableValueFlow = MutableStateFlow<Any?>
typealias ValueFlowImpl = MutableStateFlow<Any?>

/** Makes state flows. */
object ValueFlows {
    // JvmStatic lets Java call ValueFlows.create directly. The state flow skips a value equal to
    // the current one.
    @JvmStatic
    fun create(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}

/** The read-only view of a state flow. */
@Suppress("FunctionName")
fun ReadOnlyValueFlow(flow: MutableStateFlow<Any?>): StateFlow<Any?> = flow.asStateFlow()
