/*
 * Sets one edge's inset to the same value on every layer of a LayerDrawable; the other three edges
 * of each layer keep their insets.
 */
package layer;

import android.graphics.drawable.LayerDrawable;

/**
 * Insets of a layer drawable as a whole: each call sets that edge's inset of every layer.
 */
public final class LayerInsets {
    private LayerInsets() {
    }

    public static void setInsetLeft(LayerDrawable drawable, int inset) {
        // Indexes run from 0 to getNumberOfLayers() minus 1, so with no layers nothing changes.
        for (int i = 0; i < drawable.getNumberOfLayers(); i++) {
            drawable.setLayerInsetLeft(i, inset);
        }
    }

    public static void setInsetTop(LayerDrawable drawable, int inset) {
        for (int i = 0; i < drawable.getNumberOfLayers(); i++) {
            drawable.setLayerInsetTop(i, inset);
        }
    }

    public static void setInsetRight(LayerDrawable drawable, int inset) {
        for (int i = 0; i < drawable.getNumberOfLayers(); i++) {
            drawable.setLayerInsetRight(i, inset);
        }
    }

    /**
     * As with the other edges, the value replaces each layer's bottom inset rather than adding to
     * it.
     */
    public static void setInsetBottom(LayerDrawable drawable, int inset) {
        for (int i = 0; i < drawable.getNumberOfLayers(); i++) {
            drawable.setLayerInsetBottom(i, inset);
        }
    }
}
