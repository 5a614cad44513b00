package app.text;

/**
 * String concatenation helper under the name the files use.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String of(String text, int value) {
        // For example, of("page ", 3) gives "page 3".
        return text + value;
    }
}
