package app.fab;

import com.google.android.material.shape.ShapeAppearanceModel;

import app.shadow.ShadowDrawable;

/**
 * The fill of a floating button: its shape, tinted with the button's background colour.
 */
public final class BorderDrawable extends ShadowDrawable {
    public BorderDrawable(ShapeAppearanceModel shape) {
        super(shape);
    }
}
