package com.bumptech.glide;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Activity back-press helper under the name the files use.
 */
public final class BackPressedHelper {

    private BackPressedHelper() {
    }

    /** Adds an enabled callback, tied to the owner's lifecycle, that runs onBackPressed. */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        // true makes the callback enabled at once; it is removed when the owner is destroyed, so
        // callers need not remove it.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
