package shared;

/**
 * A companion object R8 merged for several data classes of app.movie.data2; kind tells which class
 * it belongs to. getDiffCallback gives the DiffUtil callback of that class's items (28 CategoryMovie,
 * 29 CollectionCategories).
 */
public final class IndexedCompanion {
    public final int kind;

    /**
     * variant is accepted but not kept.
     */
    public IndexedCompanion(int kind, int variant) {
        this.kind = kind;
    }

    public final app.movie.entity.ItemDiffCallback getDiffCallback() {
        // Kind 28 gets callback 7; every other kind gets 8.
        return new app.movie.entity.ItemDiffCallback(kind == 28 ? 7 : 8);
    }
}
