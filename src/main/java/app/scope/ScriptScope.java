package app.scope;

import java.util.HashMap;
import java.util.Map;

import app.script.Evaluator;

/**
 * A scope of the analytics rule interpreter: the names defined in it, looked up through its
 * parents, and the evaluator its statements run with.
 */
public final class ScriptScope {
    public final ScriptScope parent;
    public final Evaluator evaluator;
    public final Map values = new HashMap();

    public ScriptScope(ScriptScope parent, Evaluator evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    public final ScriptScope createChild() {
        return new ScriptScope(this, evaluator);
    }

    public final void define(String name, Object value) {
        values.put(name, value);
    }

    public final Object lookup(String name) {
        // The nearest scope wins, so a child's definition hides a parent's one of the same name.
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            // This checks containsKey rather than null, so a name defined as null stops the search
            // here instead of falling through to a parent.
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        // An undefined name also gives null, the same as a name defined as null.
        return null;
    }
}
