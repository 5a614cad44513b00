package app.coroutine;

import kotlin.coroutines.context.b_2;
import kotlin.coroutines.context.f_2;

/**
 * The dispatcher key: it is based on the interceptor key f_2.J, and its cast accepts only
 * dispatchers. kind is the merged index it was built with.
 */
public final class v_2 extends b_2 {
    public final int kind;

    public v_2(int kind) {
        super(f_2.J, new app.functional.l_2() {
            @Override
            public Object invoke(Object element) {
                // Returns null for any other interceptor, so a context lookup by this key finds
                // only dispatchers.
                return element instanceof CoroutineDispatcher ? element : null;
            }
        });
        this.kind = kind;
    }
}
