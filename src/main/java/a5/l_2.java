package a5;

/**
 * Kotlin's collection helpers under the name R8 gave them.
 */
public final class l_2 {
    private l_2() {
    }

    /** The size of the iterable when it is a collection, else 10 (a presize for a new list). */
    public static int u(Iterable iterable) {
        // Example: a set of 3 gives 3; an iterable that is not a collection gives 10 without being
        // iterated.
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
