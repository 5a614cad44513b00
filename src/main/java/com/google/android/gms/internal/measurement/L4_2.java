package com.google.android.gms.internal.measurement;

import app.registry.ModuleRegistry;

/**
 * The interpreter's "require" function value, over the registry of modules it can load.
 */
public final class L4_2 extends n_2 {
    public final ModuleRegistry a;

    public L4_2(ModuleRegistry registry) {
        // Every require through this value resolves modules in this registry.
        this.a = registry;
    }
}
