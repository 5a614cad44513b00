/*
 * A stateless key used through its single INSTANCE, which ContextFoldOp looks up while merging.
 */
package kotlin.coroutines.context;

import kotlin.coroutines.context.i_2;

public final class ContextKeyObject implements i_2 {
    public static final ContextKeyObject INSTANCE = new ContextKeyObject();
}
