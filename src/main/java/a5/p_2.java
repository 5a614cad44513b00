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
        // An empty list gives null, never an exception; a null last element also gives null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * joinToString: the defaults mask leaves out the arguments that keep their defaults (no prefix,
     * no postfix, no limit, plain string of each element).
     */
    public static String G(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : iterable) {
            if (!first) {
                // The separator goes only between items; a null separator means ", ".
                sb.append(separator == null ? ", " : separator);
            }
            // Example: [1, 2] with separator "-" and no prefix gives "1-2".
            sb.append(item);
            first = false;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
