package I0

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The context element of a coroutine that runs a Room transaction: J is the dispatcher the
 * transaction runs on, so that work started inside it stays on that dispatcher. L is its key.
 */
class N_2(@JvmField val J: ContinuationInterceptor) : AbstractCoroutineContextElement(L) {
    /**
     * The companion is the key, so context[N_2] finds this element in a coroutine context.
     */
    companion object L : CoroutineContext.Key<N_2>
}
