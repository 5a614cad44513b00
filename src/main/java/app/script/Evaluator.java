package app.script;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;

import app.scope.ScriptScope;

/**
 * The evaluator of the analytics rule interpreter: a statement list yields the value of its body
 * and a returned value yields what it wraps, each evaluated again in the scope; any other value
 * is its own result. The kind is the one R8 gave the merged class.
 */
public final class Evaluator {
    public final int kind;

    public Evaluator(int kind) {
        this.kind = kind;
    }

    /**
     * Unwraps statement lists and returned values until a value of another kind remains. Each
     * unwrap recurses, so deep nesting grows the stack.
     */
    public final n_2 evaluate(ScriptScope scope, n_2 value) {
        if (value instanceof q_2) {
            return evaluate(scope, ((q_2) value).a);
        }
        if (value instanceof o_2) {
            return evaluate(scope, ((o_2) value).a);
        }
        // Any other value, null included, is returned as it is.
        return value;
    }
}
