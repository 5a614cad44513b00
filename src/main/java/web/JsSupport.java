package web;

/**
 * Whether web views here can evaluate JavaScript directly (found out on first use).
 */
public final class JsSupport {
    /**
     * Null until first checked; a Boolean, so null means not yet known.
     */
    public static Boolean evaluateSupported;

    private JsSupport() {
    }
}
