/*
 * Wraps another font callback so that a loaded typeface is first applied to one text paint with
 * the appearance's style, size and letter spacing, and then passed on. Errors are forwarded
 * unchanged.
 */
package app.font.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.font.FontCallback;

public final class PaintFontCallback extends FontCallback {

    public final TextAppearance appearance;

    public final Context context;

    public final TextPaint paint;

    public final FontCallback delegate;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint, FontCallback delegate) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onError(int reason) {
        delegate.onError(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean immediately) {
        // Applying before forwarding means the delegate already sees the updated paint when it
        // reacts.
        appearance.applyTypeface(context, paint, typeface);
        delegate.onFontLoaded(typeface, immediately);
    }
}
