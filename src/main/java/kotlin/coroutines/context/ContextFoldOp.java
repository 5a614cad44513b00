/*
 * Fold steps passed as the operation to fold, which calls g with the running value and one element
 * at a time.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.h_2;

import app.functional.p_2;

/**
 * Kind 0 joins element names into one string; kind 1 adds an element to a context,
 * keeping the element stored under {@link ContextKeyObject} outermost.
 */
public final class ContextFoldOp extends j5.j_2 implements p_2 {
    public static final ContextFoldOp joinNames = new ContextFoldOp(0);
    public static final ContextFoldOp mergeContexts = new ContextFoldOp(1);
    public final int kind;

    public ContextFoldOp(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object g(Object acc, Object element) {
        String str;
        int i = this.kind;
        // Any non-zero kind merges; only kind 0 joins names.
        if (i != 0) {
            CoroutineContext accContext = (CoroutineContext) acc;
            h_2 added = (h_2) element;
            a5.i_2.p("acc", accContext);
            a5.i_2.p("element", added);
            h_2 result = added;
            // The added element's key is removed first, so an element with the same key is
            // replaced rather than kept twice.
            CoroutineContext remaining = accContext.minusKey(added.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // This is an identity comparison with the singleton empty context; when nothing
            // remains, the added element alone is the result.
            if (remaining == empty) {
                return result;
            }
            ContextKeyObject interceptorKey = ContextKeyObject.INSTANCE;
            h_2 interceptor = remaining.get(interceptorKey);
            if (interceptor == null) {
                return new ElementChain(result, remaining);
            }
            CoroutineContext rest = remaining.minusKey(interceptorKey);
            return rest == empty ? new ElementChain(interceptor, result) : new ElementChain(interceptor, new ElementChain(result, rest));
        }
        String names = (String) acc;
        h_2 next = (h_2) element;
        a5.i_2.p("acc", names);
        a5.i_2.p("element", next);
        // For example, "" and X give "X", then "X" and Y give "X, Y".
        if (names.length() == 0) {
            str = next.toString();
        } else {
            str = names + ", " + next;
        }
        return str;
    }
}
