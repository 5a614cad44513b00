package androidx.lifecycle;

/**
 * A view model as a view model store keeps it (x0_2): b() clears it when it is replaced or its
 * store is cleared.
 */
public abstract class r0_2 {
    private boolean cleared;

    /** Called once when the view model is cleared. */
    protected void onCleared() {
    }

    public final void b() {
        // The flag makes clearing happen once: a second b() does nothing.
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
