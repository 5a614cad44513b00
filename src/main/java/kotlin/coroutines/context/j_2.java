package kotlin.coroutines.context;

/**
 * A coroutine context under the names R8 gave its members: B looks an element up by key, Q
 * returns the context without the element of that key.
 */
public interface j_2 {
    /**
     * Lookup by key; k_2 answers null for every key.
     */
    h_2 B(i_2 key);

    j_2 Q(i_2 key);
}
