package kotlin.coroutines.context;

/**
 * The key the continuation interceptor (the dispatcher) is stored under; J is the key itself.
 */
public final class f_2 implements i_2 {
    /**
     * The single instance; keys compare by reference, so it must stay unique.
     */
    public static final f_2 J = new f_2();

    private f_2() {
    }
}
