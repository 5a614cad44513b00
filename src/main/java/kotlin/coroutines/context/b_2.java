package kotlin.coroutines.context;

import app.functional.l_2;

/**
 * A key for elements of a subtype (Kotlin's AbstractCoroutineContextKey): K is the base key
 * (the outermost when keys are nested), J casts an element of the base key to this key's type,
 * or gives null when it is not one.
 */
public abstract class b_2 implements i_2 {
    public final l_2 J;
    public final i_2 K;

    public b_2(i_2 baseKey, l_2 safeCast) {
        this.J = safeCast;
        // Nested keys collapse to the outermost base, so K is never itself a b_2.
        this.K = baseKey instanceof b_2 ? ((b_2) baseKey).K : baseKey;
    }
}
