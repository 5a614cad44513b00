/*
 * Reacts to the end of a font load by asking the target held in the adapter to refresh when the
 * typeface differs from what the target reports as current. It skips all of this once cancelled is
 * set.
 */
package app.font.appearance;

import android.graphics.Typeface;

import app.font.FontCallback;
import app.font.FontTarget;

import appset.CallbackAdapter;

public final class PendingFontCallback extends FontCallback {

    public final Typeface typeface;

    public final CallbackAdapter holder;

    /**
     * Once true, both callbacks return without touching the target.
     */
    public boolean cancelled;

    public PendingFontCallback(CallbackAdapter adapter, Typeface typeface) {
        this.typeface = typeface;
        this.holder = adapter;
    }

    @Override
    public final void onError(int reason) {
        // No new typeface exists on error, so the typeface given at construction is the one
        // compared.
        if (!cancelled) {
            FontTarget target = (FontTarget) holder.target;
            if (target.isTypefaceChanged(typeface)) target.refresh(false);
        }
    }

    @Override
    public final void onFontLoaded(Typeface loadedTypeface, boolean immediately) {
        if (!cancelled) {
            FontTarget target = (FontTarget) holder.target;
            if (target.isTypefaceChanged(loadedTypeface)) target.refresh(false);
        }
    }
}
