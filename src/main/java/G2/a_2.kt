package G2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Lifecycle's repeatOnLifecycle under the name R8 gave it: G runs block each time the owner's
 * lifecycle reaches state and cancels it when the lifecycle falls below state again.
 */
object a_2 {
    @JvmStatic
    suspend fun G(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        // Suspends until the owner is destroyed; repeatOnLifecycle rejects state INITIALIZED by
        // throwing.
        owner.repeatOnLifecycle(state, block)
    }
}
