package options;

/**
 * Supplier of the default request options of an image loader being built (Glide's
 * RequestOptionsFactory); kind tells which, owner is the builder it belongs to.
 */
public final class OptionsFactory {
    /**
     * Both fields are only stored here, and the readers decide what each kind means.
     */
    public final int kind;
    public final Object owner;

    public OptionsFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
