package i3;

import java.lang.ref.WeakReference;

/**
 * Text measuring state of a drawable (Material's TextDrawableHelper): e marks the measured text
 * width stale, f holds the drawable (an h_2) weakly.
 */
public final class i_2 {
    public boolean e = true;
    /**
     * Replaced in the constructor; get() returns null once the drawable has been collected.
     */
    public WeakReference f = new WeakReference(null);

    public i_2(h_2 delegate) {
        this.f = new WeakReference(delegate);
    }
}
