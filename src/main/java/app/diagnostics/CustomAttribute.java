package app.diagnostics;

/**
 * A key and value attached to a report.
 */
public final class CustomAttribute {
    public final String key;
    public final String value;

    /**
     * Neither key nor value is checked for null.
     */
    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
