package builders;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under the name the merged classes use. block is a suspending
 * two-argument function (scope, continuation). The mask says which arguments were left out: 1 the
 * context (then the scope's own), 2 the start (then DEFAULT); start counts CoroutineStart's
 * constants in order.
 */
public final class Builders {
    private Builders() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        // A null context counts as left out too; EmptyCoroutineContext keeps the scope's own
        // context.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // Bit 2 overrides start. Otherwise start indexes values(), so 0 is DEFAULT and an
        // out-of-range value throws.
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, (Function2) block);
    }
}
