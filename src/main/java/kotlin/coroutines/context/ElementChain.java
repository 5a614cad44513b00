/*
 * Implements a coroutine context as a linked chain in which each node puts one element in front of
 * an older context. Lookups, removal and folds walk from the newest node back to the single
 * element at the end. plus folds the added context into this one element by element, so a key
 * present on both sides keeps only the added element. Equality and hashing ignore order.
 */
package kotlin.coroutines.context;

import app.functional.p_2;

/**
 * A context of several elements on the Java side of the coroutine context: element is the newest,
 * left the rest (never empty). The newest element of a key wins; plus replaces the element of the
 * same key and keeps the interceptor (stored under f_2.J) outermost.
 */
public final class ElementChain implements CoroutineContext {
    public final h_2 element;
    public final CoroutineContext left;

    public ElementChain(h_2 element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public final h_2 get(i_2 key) {
        // Walks from newest to oldest; the loop ends on a lone element, which answers for itself.
        CoroutineContext current = this;
        while (current instanceof ElementChain) {
            ElementChain chain = (ElementChain) current;
            h_2 found = chain.element.get(key);
            if (found != null) {
                return found;
            }
            current = chain.left;
        }
        return current.get(key);
    }

    @Override
    public final CoroutineContext minusKey(i_2 key) {
        // When the newest element matches, the chain without it is simply left.
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext reduced = this.left.minusKey(key);
        // Getting the same instance back means the key was absent, so this is returned without
        // rebuilding.
        if (reduced == this.left) {
            return this;
        }
        // A chain of one is unwrapped, since the lone element is itself a context.
        if (reduced == EmptyCoroutineContext.INSTANCE) {
            return this.element;
        }
        return new ElementChain(this.element, reduced);
    }

    @Override
    public final Object fold(Object initial, p_2 operation) {
        // Oldest first.
        return operation.g(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    /** Adds every element of context to base, each replacing base's element of the same key. */
    public static CoroutineContext plus(CoroutineContext base, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return base;
        }
        return (CoroutineContext) context.fold(base, (p_2) (acc, added) -> add((CoroutineContext) acc, (h_2) added));
    }

    private static CoroutineContext add(CoroutineContext acc, h_2 added) {
        CoroutineContext removed = acc.minusKey(added.getKey());
        if (removed == EmptyCoroutineContext.INSTANCE) {
            return added;
        }
        h_2 interceptor = removed.get(f_2.J);
        if (interceptor == null) {
            return new ElementChain(added, removed);
        }
        CoroutineContext rest = removed.minusKey(f_2.J);
        return rest == EmptyCoroutineContext.INSTANCE
                ? new ElementChain(interceptor, added)
                : new ElementChain(interceptor, new ElementChain(added, rest));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementChain)) {
            return false;
        }
        ElementChain chain = (ElementChain) other;
        // Sizes must match first, because the loop below only checks that each element of other is
        // found in this.
        if (size() != chain.size()) {
            return false;
        }
        CoroutineContext current = chain;
        while (current instanceof ElementChain) {
            h_2 e = ((ElementChain) current).element;
            if (!e.equals(get(e.getKey()))) {
                return false;
            }
            current = ((ElementChain) current).left;
        }
        h_2 last = (h_2) current;
        return last.equals(get(last.getKey()));
    }

    private int size() {
        int n = 1;
        CoroutineContext current = this.left;
        while (current instanceof ElementChain) {
            n++;
            current = ((ElementChain) current).left;
        }
        // Counts this node and each chained left, plus the final element: chain(I, chain(B, A))
        // gives 3.
        return n + 1;
    }

    @Override
    public final int hashCode() {
        // Sums the element hashes whatever their order, which matches the order-free equals.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + fold("", (p_2) (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
