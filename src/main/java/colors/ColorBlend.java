package colors;

/**
 * androidx's ColorUtils.compositeColors under the name the merged theme code calls: the
 * foreground colour laid over the background one.
 */
public final class ColorBlend {
    private ColorBlend() {
    }

    public static int composite(int foreground, int background) {
        // Both are ARGB ints; an opaque background always gives an opaque result.
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
