/*
 * The no-arg constructor builds a script runtime: an Evaluator, a root ScriptScope tied to it, a
 * child scope, and a ModuleRegistry handed to "require" in the root scope. The registry holds one
 * module under "internal.platform", and a "runtime.counter" entry starts at 0.0. execute runs
 * instructions in order through that runtime and returns the last result. The Dispatcher
 * constructor puts the database and three statement adapters in the same fields, where execute's
 * casts fail, so execute needs the first constructor.
 */
package app.movie.data;

import app.database.Dispatcher;
import app.registry.ModuleRegistry;
import app.scope.ScriptScope;
import app.script.Evaluator;

import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.x2_2;

import java.util.Map;

public final class ScriptExecutor implements RelationLoader {
    public final Object functionRegistry;
    public final Object executionContext;
    public final Object globalScope;
    public final Object namespaceRegistry;

    public ScriptExecutor() {
        this.functionRegistry = new Evaluator(22);
        this.executionContext = new ScriptScope(null, (Evaluator) this.functionRegistry);
        this.globalScope = ((ScriptScope) this.executionContext).createChild();
        this.namespaceRegistry = new ModuleRegistry(29);
        ((ScriptScope) this.executionContext).define("require", new L4_2((ModuleRegistry) this.namespaceRegistry));
        m0_2 platform = new m0_2();
        ((Map) ((ModuleRegistry) this.namespaceRegistry).modules).put("internal.platform", platform);
        ((ScriptScope) this.executionContext).define("runtime.counter", new g_2(0.0d));
    }

    public ScriptExecutor(Dispatcher dispatcher) {
        this.functionRegistry = dispatcher;
        this.globalScope = new EntityInsertAdapter(dispatcher, 11);
        this.executionContext = new WatchPlaceDeleteUpdateAdapter(dispatcher, 0);
        this.namespaceRegistry = new WatchPlaceDeleteUpdateAdapter(dispatcher, 1);
    }

    public final n_2 execute(ScriptScope scope, H1_2... instructions) {
        // With no instructions the loop is skipped and n_2.y comes back unchanged.
        n_2 result = n_2.y;
        for (H1_2 instruction : instructions) {
            result = x2_2.s(instruction);
            // Called after each instruction with the shared root context, not with the caller's
            // scope.
            x2_2.D((ScriptScope) this.executionContext);
            // Only q_2 and o_2 results are evaluated, in the caller's scope; others are kept as
            // they are.
            if ((result instanceof q_2) || (result instanceof o_2)) {
                result = ((Evaluator) this.functionRegistry).evaluate(scope, result);
            }
        }
        return result;
    }
}
