/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element plus
 * everything added before it; lookup, removal, equality and printing all walk that chain.
 */
package kotlin.coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext

internal class d_2(val element: Element, val left: CoroutineContext) : CoroutineContext, Serializable {
    /**
     * Checks the newest element first and then walks left; once left is not a chain node, that
     * context answers, so a repeated key resolves to the later element.
     */
    override operator fun <E : Element> get(key: CoroutineContext.Key<E>): E? {
        var current = this
        while (true) {
            val direct = current.element[key]
            if (direct != null) return direct
            val next = current.left
            if (next !is d_2) return next.get(key)
            current = next
        }
    }

    /**
     * Folds left first, so operation sees the elements from oldest to newest.
     */
    override fun <R> fold(
        initial: R,
        operation: (R, Element) -> R
    ): R = operation(left.fold(initial, operation), element)

    /**
     * Returning this or the bare element avoids building a new node; for example, removing A from
     * d_2(B, A) gives just B.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val reduced = left.minusKey(key)
        return when {
            reduced === left -> this
            reduced === EmptyCoroutineContext -> element
            else -> d_2(element, reduced)
        }
    }

    private val size: Int
        get() {
            var n = 1
            var cur = left
            while (cur is d_2) { n++; cur = cur.left }
            // For d_2(C, d_2(B, A)) the loop counts 1, then 2, and adding one for A gives 3.
            return n + 1
        }

    private fun contains(element: Element): Boolean = this[element.key] == element

    // True when every element of the given chain is found in this context
    private fun containsAll(context: d_2): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is d_2) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal only to a chain of the same length that contains every element of this one, in any
        // order.
        return other is d_2 && other.size == size && other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(other: CoroutineContext): CoroutineContext =
        if (other === EmptyCoroutineContext) this else other.fold(this, c_2.L)

    override fun toString(): String = "[" + fold("", c_2.K) + "]"
}
