package app.shadow;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shaped background of a floating button (Material's MaterialShapeDrawable); setContext lets it
 * take the theme's elevation overlay.
 */
public class ShadowDrawable extends MaterialShapeDrawable {
    public ShadowDrawable(ShapeAppearanceModel shape) {
        super(shape);
    }

    /**
     * Call with a themed context so the elevation overlay colour follows the theme.
     */
    public final void setContext(Context context) {
        initializeElevationOverlay(context);
    }
}
