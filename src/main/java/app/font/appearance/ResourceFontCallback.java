/*
 * Receives the result of an asynchronous font-resource fetch for a TextAppearance and marks the
 * appearance resolved before telling the wrapped callback. A loaded typeface is first restyled
 * with the appearance's style and stored as its font.
 */
package app.font.appearance;

import android.graphics.Typeface;

import app.font.FontCallback;
import app.font.FontFetchCallback;

public final class ResourceFontCallback extends FontFetchCallback {

    public final TextAppearance appearance;

    public final FontCallback delegate;

    public ResourceFontCallback(TextAppearance appearance, FontCallback delegate) {
        this.appearance = appearance;
        this.delegate = delegate;
    }

    @Override
    public final void onError(int reason) {
        appearance.fontResolved = true;
        delegate.onError(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        appearance.font = Typeface.create(typeface, appearance.style);
        appearance.fontResolved = true;
        // Passes false for immediately because this runs after the fetch was started.
        delegate.onFontLoaded(appearance.font, false);
    }
}
