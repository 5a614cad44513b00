package text;

/**
 * String helper under the name the files use.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The text with every occurrence of target replaced. */
    public static String replace(String text, String target, String replacement) {
        // Matches plain text, not a regex; an empty target puts replacement around every
        // character.
        return text.replace(target, replacement);
    }
}
