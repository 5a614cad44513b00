package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * androidx's lifecycleScope under the name the list fragments use: the coroutine scope that is
 * cancelled when the owner's lifecycle is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // Jobs launched in this scope are cancelled when the owner is destroyed, so callers need
        // not cancel them.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
