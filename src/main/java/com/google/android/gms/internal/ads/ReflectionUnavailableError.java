package com.google.android.gms.internal.ads;

/**
 * Thrown when a property reference needs Kotlin reflection, which the app does not ship.
 */
public class ReflectionUnavailableError extends Error {
    /**
     * Being an Error, this passes through catch (Exception) blocks.
     */
    public ReflectionUnavailableError(String message) {
        super(message);
    }
}
