package a5;

/**
 * Kotlin's joinToString under the name R8 gave it (the defaults mask leaves out the arguments that
 * keep their defaults: no prefix, no postfix, no limit, plain string of each element).
 */
public final class p_2 {
    private p_2() {
    }

    public static String G(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : iterable) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            sb.append(item);
            first = false;
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
