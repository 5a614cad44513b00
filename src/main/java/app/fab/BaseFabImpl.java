package app.fab;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.color.RippleColors;
import app.shadow.ShadowDrawable;
import app.ui.ViewConfig;
import sk.zallarix.moviemania.R;

/**
 * Background, elevation and padding of a floating action button. The drawables it builds are kept
 * in borderDrawable (the shaped fill), rippleStroke (the ring) and contentDrawable (the ripple over
 * both), displayedDrawable is what the button shows. With paddingEnabled a button smaller than
 * minSize is padded out to it; elevation, hoveredZ and pressedZ are the resting elevation and the
 * extra height when hovered or focused and when pressed.
 */
public abstract class BaseFabImpl {
    public static final TimeInterpolator ANIMATION_INTERPOLATOR = new FastOutLinearInInterpolator();
    /** Pressed while enabled. */
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /** Focused while enabled. */
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Hovered while enabled. */
    public static final int[] STATE_HOVERED = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    /** Hovered and focused while enabled. */
    public static final int[] STATE_ENABLED = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Enabled and none of the above, as after a press is released. */
    public static final int[] STATE_ENABLED_PRESS = {android.R.attr.state_enabled};
    /** Every other state (a disabled button). */
    public static final int[] STATE_EMPTY = new int[0];

    public final FloatingActionButton fab;
    public final ViewConfig viewConfig;
    public ShapeAppearanceModel shadowConfig;
    public ShadowDrawable borderDrawable;
    public RippleStrokeDrawable rippleStroke;
    public Drawable contentDrawable;
    public Drawable displayedDrawable;
    public boolean paddingEnabled = true;
    public int minSize;
    public float elevation;
    public float hoveredZ;
    public float pressedZ;
    /**
     * Reused by updateShadowSize, so computing the padding allocates no new Rect.
     */
    private final Rect tmpRect = new Rect();

    public BaseFabImpl(FloatingActionButton fab, ViewConfig viewConfig) {
        this.fab = fab;
        this.viewConfig = viewConfig;
        // Starts as the button's own shape appearance.
        this.shadowConfig = fab.getShapeAppearanceModel();
    }

    /** The button's diameter in pixels: its custom size, else that of its size class. */
    public final int sizeDimension() {
        int customSize = fab.getCustomSize();
        // A custom size of 0 means none is set, so the size class decides.
        if (customSize != 0) {
            return customSize;
        }
        return fab.getResources().getDimensionPixelSize(fab.getSize() == FloatingActionButton.SIZE_MINI
                ? R.dimen.design_fab_size_mini : R.dimen.design_fab_size_normal);
    }

    /**
     * Room round the button for its shadow (half again as much above and below) or, with
     * paddingEnabled, for the minimum touch size, whichever is larger.
     */
    public void getPadding(Rect rect) {
        // Half the shortfall on each side, truncated: minSize 48 and size 40 give 4, size 39 gives
        // 4 as well. A button larger than minSize gets a negative value, which the shadow padding
        // below outweighs.
        int minPadding = paddingEnabled ? (minSize - sizeDimension()) / 2 : 0;
        // Room is kept for the highest shadow, resting elevation plus the pressed height.
        float maxShadowSize = getElevation() + pressedZ;
        int hPadding = Math.max(minPadding, (int) Math.ceil(maxShadowSize));
        // Example: elevation 6 and pressedZ 6 give 12 left and right and 18 top and bottom, unless
        // minPadding is larger.
        int vPadding = Math.max(minPadding, (int) Math.ceil(maxShadowSize * 1.5f));
        rect.set(hPadding, vPadding, hPadding, vPadding);
    }

    /** Tints the content drawable with the ripple colour. */
    public void setRippleColor(ColorStateList rippleColor) {
        // Before the drawables are built the colour is dropped, not kept for later.
        if (contentDrawable != null) {
            DrawableCompat.setTintList(contentDrawable, RippleColors.sanitize(rippleColor));
        }
    }

    /** Applies the padding of getPadding to the button. */
    public final void updateShadowSize() {
        Rect rect = tmpRect;
        // getPadding sets all four sides, so nothing from an earlier call is left in the shared
        // rect.
        getPadding(rect);
        fab.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    public abstract void onDrawableChanged();

    public abstract void setElevations(float elevation, float hoveredTranslationZ, float pressedTranslationZ);

    public abstract float getElevation();

    public abstract void onPreDraw();

    public abstract boolean needsPadding();

    public abstract void refreshShadow();

    public abstract void updateBackground(ColorStateList fillColor, PorterDuff.Mode mode, ColorStateList rippleColor, int strokeWidth);

    public abstract void onStateChanged(int[] state);
}
