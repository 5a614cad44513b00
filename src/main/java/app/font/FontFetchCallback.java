package app.font;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Core's font fetch callback under the names the files use: onFontLoaded and onError receive the
 * outcome on the main thread, and dispatchError reports a failure there.
 */
public abstract class FontFetchCallback extends ResourcesCompat.FontCallback {

    public abstract void onFontLoaded(Typeface typeface);

    public abstract void onError(int reason);

    /**
     * Final, so subclasses receive the outcome only through onFontLoaded and onError.
     */
    @Override
    public final void onFontRetrieved(Typeface typeface) {
        onFontLoaded(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onError(reason);
    }

    /** Reports the failure through the callback on the main thread. */
    public final void dispatchError(int reason) {
        // With a null handler, core posts the failure to the main thread.
        callbackFailAsync(reason, null);
    }
}
