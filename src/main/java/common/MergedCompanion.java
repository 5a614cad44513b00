package common;

/**
 * The companion object R8 merged for several data classes of app.movie.data2 (Image, Person); kind
 * tells which class it belongs to. It has no members of its own that the app reads.
 */
public final class MergedCompanion {
    public final int kind;

    /**
     * Only kind is kept; variant is not stored.
     */
    public MergedCompanion(int kind, int variant) {
        this.kind = kind;
    }
}
