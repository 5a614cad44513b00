package compat;

/**
 * Core's SharedElementCallback under the name the files use.
 */
public abstract class TransitionCallback extends androidx.core.app.SharedElementCallback {
}
