package androidx.lifecycle;

/**
 * A view model factory that is told (d) each time a stored view model is handed out again.
 */
public interface w0_2 extends u0_2 {
    /**
     * Gets the stored instance itself; nothing new is created for it.
     */
    void d(r0_2 viewModel);
}
