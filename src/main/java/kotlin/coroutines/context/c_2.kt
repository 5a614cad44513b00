package kotlin.coroutines.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The two fold steps CombinedContext uses: K joins element names ("a, b, c"), L adds an element
 * to a context, replacing the element of the same key and keeping the interceptor outermost.
 */
internal object c_2 {
    /**
     * Folding A, B, C from "" gives "A, B, C".
     */
    @JvmField
    val K: (String, CoroutineContext.Element) -> String = { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }

    /**
     * Removal comes first, so a replaced element moves to the front instead of keeping its place.
     */
    @JvmField
    val L: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element ->
        val removed = acc.minusKey(element.key)
        if (removed === EmptyCoroutineContext) {
            element
        } else {
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) {
                d_2(element, removed)
            } else {
                val left = removed.minusKey(ContinuationInterceptor)
                // The interceptor goes outermost, so a lookup of it stops at the first element.
                if (left === EmptyCoroutineContext) d_2(interceptor, element) else d_2(interceptor, d_2(element, left))
            }
        }
    }
}
