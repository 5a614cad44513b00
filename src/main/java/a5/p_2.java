package a5;

import java.util.List;

/**
 * Kotlin's collection helpers under the name the hubs use.
 */
public final class p_2 {
    private p_2() {
    }

    /** The last element, or null for an empty list. */
    public static Object C(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
