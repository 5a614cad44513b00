package androidx.lifecycle;

/**
 * A builder of the image loader's experiment switches (Glide's GlideExperiments.Builder), which the
 * shrinker filed under this name; kind tells which merged class is meant (3 the switches). The app
 * turns no switch on.
 */
public final class N_2 {
    /**
     * kind is only stored; this class holds no switches of its own.
     */
    public final int kind;

    public N_2(int kind) {
        this.kind = kind;
    }
}
