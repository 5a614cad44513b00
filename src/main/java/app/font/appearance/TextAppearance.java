/*
 * Reads a text-appearance style into fields and applies them to a TextPaint. The fields cover
 * size, colour, style bits, font family, font resource, shadow and letter spacing. The typeface is
 * resolved in stages: a font resource fetched on the spot, else a named family, else a generic
 * family chosen by fontFamily. fontResolved records that a final choice exists, so later calls
 * reuse font. applyFont sets a fallback typeface at once, and when the resource is not yet
 * available it starts an asynchronous fetch. That result reaches the paint through
 * ResourceFontCallback and then PaintFontCallback.
 */
package app.font.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.font.FontCallback;
import app.font.FontFetcher;
import app.font.Styleables;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {

    /**
     * In pixels, as getDimension returns; 0 when the style sets none.
     */
    public float textSize;

    /**
     * Style bits: applyTypeface treats 1 as bold and 2 as italic.
     */
    public final int style;

    /**
     * Read with default 1. ensureTypeface maps 1 to sans serif, 2 to serif, 3 to monospace and any
     * other value to the default typeface.
     */
    public final int fontFamily;

    /**
     * 0 when no font resource is set; fetchFont then treats the fallback as final without
     * fetching.
     */
    public final int fontId;

    public final String fontFamilyName;

    public final ColorStateList shadowColor;

    public final float shadowDx;

    public final float shadowDy;

    public final float shadowRadius;

    public final boolean hasLetterSpacing;

    public final float letterSpacing;

    public ColorStateList textColor;

    /**
     * Best typeface so far; null until ensureTypeface or a load sets it.
     */
    public Typeface font;

    /**
     * Set after a final choice or a failed fetch; while true, loadFontTypeface returns font
     * without fetching.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int styleResId) {
        TypedArray typedArray = context.obtainStyledAttributes(styleResId, Styleables.TEXT_APPEARANCE);
        this.textSize = typedArray.getDimension(0, 0.0f);
        this.textColor = com.bumptech.glide.c_2.A(context, typedArray, 3);
        com.bumptech.glide.c_2.A(context, typedArray, 4);
        com.bumptech.glide.c_2.A(context, typedArray, 5);
        this.style = typedArray.getInt(2, 0);
        this.fontFamily = typedArray.getInt(1, 1);
        // Index 12 wins over 10 when both are present, and the chosen index supplies both the
        // resource id and the family name.
        int i = typedArray.hasValue(12) ? 12 : 10;
        this.fontId = typedArray.getResourceId(i, 0);
        this.fontFamilyName = typedArray.getString(i);
        typedArray.getBoolean(14, false);
        this.shadowColor = com.bumptech.glide.c_2.A(context, typedArray, 6);
        this.shadowDx = typedArray.getFloat(7, 0.0f);
        this.shadowDy = typedArray.getFloat(8, 0.0f);
        this.shadowRadius = typedArray.getFloat(9, 0.0f);
        // Recycled before the second array is obtained, because a TypedArray must not be read
        // after recycle.
        typedArray.recycle();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, Styleables.TEXT_APPEARANCE_PAINT);
        // hasLetterSpacing keeps an unset value from overwriting the paint's letter spacing with
        // 0.
        this.hasLetterSpacing = obtainStyledAttributes.hasValue(0);
        this.letterSpacing = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
    }

    /**
     * Fills font only while it is null, first from fontFamilyName with the requested style and
     * then from the generic family. An existing font is left untouched.
     */
    public final void ensureTypeface() {
        Typeface typeface = this.font;
        int i = this.style;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.font = Typeface.create(str, i);
            }
        }
        if (this.font == null) {
            int i2 = this.fontFamily;
            if (i2 != 1) {
                if (i2 == 2) {
                    this.font = Typeface.SERIF;
                } else if (i2 != 3) {
                    this.font = Typeface.DEFAULT;
                } else {
                    this.font = Typeface.MONOSPACE;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            // Adds the style bits to the generic family; for example fontFamily 2 with style 3
            // gives a bold-italic serif.
            this.font = Typeface.create(this.font, i);
        }
    }

    /**
     * Fetches the font resource with no callback and restyles the result. It then falls through to
     * ensureTypeface, which keeps a fetched font and fills a missing one. Either way the font is
     * marked resolved, so later calls return the cached font.
     */
    public final Typeface loadFontTypeface(Context context) {
        if (this.fontResolved) return this.font;
        if (!context.isRestricted()) {
            try {
                int id = this.fontId;
                ThreadLocal threadLocal = FontFetcher.threadLocal;
                Typeface fetch = context.isRestricted() ? null : FontFetcher.fetch(context, id, new TypedValue(), 0, null, false, false);
                this.font = fetch;
                if (fetch != null) {
                    this.font = Typeface.create(fetch, this.style);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
            } catch (Exception e) {
                android.util.Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        // Reached after success, a caught failure or a restricted context; a font set by the fetch
        // is kept as is.
        ensureTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Reports a typeface to callback, either at once with immediately true or later through
     * ResourceFontCallback. The immediate path applies when the font is already final or no
     * resource id exists. Before either path runs, font already holds a usable fallback.
     */
    public final void fetchFont(Context context, FontCallback callback) {
        if (hasFontResource(context)) {
            loadFontTypeface(context);
        } else {
            ensureTypeface();
        }
        int i = this.fontId;
        // With no resource id there is nothing to fetch, so the fallback becomes final.
        if (i == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontLoaded(this.font, true);
            return;
        }
        try {
            ResourceFontCallback resourceFontCallback = new ResourceFontCallback(this, callback);
            ThreadLocal threadLocal = FontFetcher.threadLocal;
            if (context.isRestricted()) {
                // A restricted context cannot load resources, so an error is reported instead of
                // fetching.
                resourceFontCallback.dispatchError(-4);
            } else {
                FontFetcher.fetch(context, i, new android.util.TypedValue(), 0, resourceFontCallback, false, false);
            }
        } catch (Resources.NotFoundException unused) {
            // Marking resolved on failure stops later calls from retrying and lets them return the
            // fallback.
            this.fontResolved = true;
            callback.onError(1);
        } catch (Exception e) {
            android.util.Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontResolved = true;
            callback.onError(-3);
        }
    }

    /**
     * Probes the resource by fetching it with no callback and reports whether a typeface came
     * back. An id of 0 or a restricted context gives false.
     */
    public final boolean hasFontResource(Context context) {
        Typeface typeface = null;
        int i = this.fontId;
        if (i != 0) {
            ThreadLocal threadLocal = FontFetcher.threadLocal;
            if (!context.isRestricted()) {
                typeface = FontFetcher.fetch(context, i, new android.util.TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    /**
     * Applies the font, then colour and shadow chosen for the paint's current drawableState. A
     * missing text colour gives opaque black, and a missing shadow colour gives 0, which is
     * transparent.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, FontCallback callback) {
        applyFont(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        int i = -16777216;
        if (colorStateList != null) {
            i = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        }
        textPaint.setColor(i);
        ColorStateList colorStateList2 = this.shadowColor;
        int i2 = 0;
        if (colorStateList2 != null) {
            i2 = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i2);
    }

    /**
     * When the resource can be fetched on the spot, its typeface is applied and nothing more
     * happens. Otherwise the fallback is applied now, and fetchFont later re-applies the final
     * font and informs callback.
     */
    public final void applyFont(Context context, TextPaint textPaint, FontCallback callback) {
        if (hasFontResource(context)) {
            applyTypeface(context, textPaint, loadFontTypeface(context));
            return;
        }
        ensureTypeface();
        applyTypeface(context, textPaint, this.font);
        fetchFont(context, new PaintFontCallback(this, context, textPaint, callback));
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface typeface) {
        // The helper may return a copy adjusted for the configuration's font weight; null means no
        // adjustment, so the original is kept.
        Typeface resolveTypeface = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (resolveTypeface != null) {
            typeface = resolveTypeface;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested bold/italic style where the typeface does not provide it.
        int i = (~typeface.getStyle()) & this.style;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
