package F3;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Material's TextAppearanceFontCallback under the name the files use: p gets the loaded typeface
 * (fontResolvedSynchronously true when it came at once), o the reason a load failed.
 */
public abstract class b_2 extends TextAppearanceFontCallback {

    public abstract void o(int reason);

    public abstract void p(Typeface typeface, boolean fontResolvedSynchronously);

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // Both callbacks only forward, so subclasses handle every load and every failure through p
        // and o alone.
        p(typeface, fontResolvedSynchronously);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        o(reason);
    }
}
