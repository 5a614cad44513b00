package kotlin.coroutines.context;

/**
 * The empty context under the names R8 gave its members: nothing is found and removing leaves
 * it as it is.
 */
public final class k_2 implements j_2 {
    public static final k_2 J = new k_2();

    private k_2() {
    }

    @Override
    public h_2 B(i_2 key) {
        return null;
    }

    @Override
    public j_2 Q(i_2 key) {
        // Returns itself, so removing from the empty context never makes a new one.
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
