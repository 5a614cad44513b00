/*
 * Wraps a WindowInsetsCompat in an Impl and reads the four system window insets through it.
 * ViewInsets and WindowInsetsData inherit this behaviour, and equality and hash follow the held
 * insets.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as the insets listeners see them: the androidx insets, read through impl.
 */
public class InsetsWrapper {
    public final Impl impl;

    public InsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public final WindowInsetsCompat toWindowInsetsCompat() {
        return this.impl.insets;
    }

    public final int getLeftInset() {
        return this.impl.insets.getSystemWindowInsetLeft();
    }

    public final int getTopInset() {
        return this.impl.insets.getSystemWindowInsetTop();
    }

    public final int getRightInset() {
        return this.impl.insets.getSystemWindowInsetRight();
    }

    public final int getBottomInset() {
        return this.impl.insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object other) {
        // Uses instanceof rather than class equality, so a ViewInsets and a WindowInsetsData
        // holding equal insets compare equal.
        return other instanceof InsetsWrapper && this.impl.insets.equals(((InsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return this.impl.insets.hashCode();
    }

    /** The operations on the held insets. */
    public static final class Impl {
        public final WindowInsetsCompat insets;

        public Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** The insets with the system window insets consumed. */
        public final InsetsWrapper consumeSystemInsets() {
            // Always returns a plain InsetsWrapper, even when the caller held a ViewInsets or a
            // WindowInsetsData.
            return new InsetsWrapper(this.insets.consumeSystemWindowInsets());
        }
    }
}
