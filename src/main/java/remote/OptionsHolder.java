package remote;

/**
 * The options an API client is created with; none means the API takes no options.
 */
public final class OptionsHolder {
    /**
     * The only instance, since the constructor is private, so identity comparison against none is
     * enough.
     */
    public static final OptionsHolder none = new OptionsHolder();

    private OptionsHolder() {
    }
}
