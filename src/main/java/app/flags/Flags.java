package app.flags;

import app.items.Item;

/**
 * Flag checks of list items.
 */
public final class Flags {
    private Flags() {
    }

    /**
     * A null item throws NullPointerException.
     */
    public static boolean isFlagged(Item item) {
        return item.flagged;
    }
}
