package callbacks

import app.functional.Unary
import app.support.TypedHolder
import paging.CombinedLoadStates
import paging.LoadStates

/**
 * A state transform picked by kind; kind 4 merges new source and remote load states into the
 * previous combined states of a TypedHolder (TypedHolder.mergeLoadStates).
 */
class IndexedCallback(
    @JvmField val holder: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : Unary {
    /**
     * Casts are unchecked. holder and first must be set, while second and the input may be null.
     * Any other holder type throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? =
        TypedHolder.mergeLoadStates(
            holder as TypedHolder,
            p0 as CombinedLoadStates?,
            first as LoadStates,
            second as LoadStates?,
        )
}
