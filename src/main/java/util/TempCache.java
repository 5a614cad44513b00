package util;

/**
 * The type-converter instance a Room DAO holds for its list columns; the generated code checks it
 * is there (getClass) before it converts. The kind is the one R8 gave the merged class.
 */
public final class TempCache {
    /**
     * The DAO calls getClass on this instance before converting, so it must exist first.
     */
    public final int kind;

    public TempCache(int kind) {
        this.kind = kind;
    }
}
