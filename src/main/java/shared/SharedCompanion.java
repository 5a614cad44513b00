package shared;

/**
 * A companion object R8 merged for several data classes of app.movie.data2; kind tells which class
 * it belongs to. type is that kind.
 */
public final class SharedCompanion {
    public final int kind;
    public final int type;

    public SharedCompanion(int kind, int variant) {
        this.kind = kind;
        // type always equals kind; variant is dropped.
        this.type = kind;
    }
}
