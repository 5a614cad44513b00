package androidx.lifecycle;

import app.functional.Unary;

import kotlin.jvm.functions.Function1;

/**
 * An observer that hands each value to a one-argument function. kind tells apart the places that
 * build one; every kind behaves the same.
 */
public final class ObserverWrapper implements P_2 {

    public final int kind;

    public final Object function;

    public ObserverWrapper(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        if (function instanceof Unary) {
            ((Unary) function).invoke(value);
        } else {
            ((Function1) function).invoke(value);
        }
    }
}
