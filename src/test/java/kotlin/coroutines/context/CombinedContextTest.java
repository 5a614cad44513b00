/*
 * Checks d_2, a chain of coroutine context elements, by building small contexts from three private
 * keys and then looking elements up, removing them and adding them. Key does not override equals,
 * so each instance is its own key and a freshly made one matches nothing. assertSame is used
 * throughout because each case turns on which object comes back, not on an equal copy.
 */
package kotlin.coroutines.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/**
 * Combining and removing coroutine context elements (CombinedContext, d_2): the jobs launch every
 * coroutine on a context built this way (scope + dispatcher + job).
 */
public class CombinedContextTest {
    static final class Key implements CoroutineContext.Key<Named> {
    }

    static final class Named extends AbstractCoroutineContextElement {
        final String name;

        Named(Key key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final Key keyA = new Key();
    final Key keyB = new Key();
    final Key keyC = new Key();
    final Named a = new Named(keyA, "A");
    final Named b = new Named(keyB, "B");
    final Named c = new Named(keyC, "C");

    @Test
    public void minusKeyKeepsTheRestAndCollapsesToTheBareElement() {
        // Three elements are nested two deep, so removing the middle one has to relink the other
        // two.
        d_2 abc = new d_2(c, new d_2(b, a));
        CoroutineContext withoutB = abc.minusKey(keyB);
        assertSame(c, withoutB.get(keyC));
        assertSame(a, withoutB.get(keyA));
        assertNull(withoutB.get(keyB));
        // Nothing removed: the same instance comes back.
        assertSame(abc, abc.minusKey(new Key()));
        // Two elements less one is the other element itself, not a chain.
        assertSame(a, new d_2(b, a).minusKey(keyB));
        // The same collapse from the other side leaves b alone.
        assertSame(b, new d_2(b, a).minusKey(keyA));
    }

    @Test
    public void plusReplacesTheSameKeyAndKeepsTheDispatcherOutermost() {
        Named newA = new Named(keyA, "A2");
        // keyA is already present, so plus drops a before adding newA.
        CoroutineContext context = new d_2(b, a).plus(newA);
        assertSame(newA, context.get(keyA));
        assertSame(b, context.get(keyB));
        assertEquals("[B, A2]", context.toString());

        // plus keeps the dispatcher outermost: after c is added, getElement on the result is still
        // the IO dispatcher, and the cast holds because three elements stay a d_2.
        CoroutineContext withDispatcher = new d_2(a, Dispatchers.getIO()).plus(c);
        assertSame(Dispatchers.getIO(), ((d_2) withDispatcher).getElement());
        assertSame(Dispatchers.getIO(), withDispatcher.get(ContinuationInterceptor.Key));
        assertSame(c, withDispatcher.get(keyC));
        assertSame(a, withDispatcher.get(keyA));
        // Adding the empty context changes nothing.
        d_2 ab = new d_2(b, a);
        assertSame(ab, ab.plus(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void equalityIgnoresOrderAndTheNewestElementWins() {
        d_2 ab = new d_2(b, a);
        d_2 ba = new d_2(a, b);
        assertTrue(ab.equals(ba));
        assertEquals(ab.hashCode(), ba.hashCode());
        // Same size but a different element, so the two are not equal.
        assertTrue(!ab.equals(new d_2(c, a)));
        Named newA = new Named(keyA, "A2");
        // keyA occurs twice here; get returns newA from the outer d_2 before it reaches the nested
        // a.
        assertSame(newA, new d_2(newA, new d_2(b, a)).get(keyA));
    }
}
