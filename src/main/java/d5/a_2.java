package d5;

/**
 * The "suspended" result marker under the name R8 gave Kotlin's coroutine singletons. The paging
 * sources' writes (Y4.a_2.g) never suspend, so no result equals it and they go on at once.
 */
public final class a_2 {
    public static final a_2 COROUTINE_SUSPENDED = new a_2();

    /**
     * Private, so the marker is matched by identity with COROUTINE_SUSPENDED alone.
     */
    private a_2() {
    }
}
