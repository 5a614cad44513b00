package defaults;

/**
 * Small tagged holder: type tells which item kind a shared adapter works with (26 stands for the
 * video items, whose own diff callback is then used).
 */
public final class FilterDefaults {

    public final int type;

    /**
     * Stored as given; nothing here checks or reads it.
     */
    public final int index;

    public FilterDefaults(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
