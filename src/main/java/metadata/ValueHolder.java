package metadata;

/**
 * One string value; update reports whether it changed.
 */
public final class ValueHolder {
    public String value;

    public final synchronized boolean update(String newValue) {
        // Null equals null, so update(null) on a fresh holder returns false.
        if (newValue == null ? this.value == null : newValue.equals(this.value)) {
            return false;
        }
        this.value = newValue;
        return true;
    }
}
