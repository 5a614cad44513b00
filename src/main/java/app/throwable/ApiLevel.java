package app.throwable;

/**
 * The Android API level the app runs on, or null when it cannot be read (plain JVM).
 */
public final class ApiLevel {
    public static final Integer value = read();

    private ApiLevel() {
    }

    private static Integer read() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (Throwable t) {
            return null;
        }
    }
}
