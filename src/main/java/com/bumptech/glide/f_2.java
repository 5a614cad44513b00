/*
 * A ContextWrapper around the application context that keeps the image components passed to it. It
 * builds two values on first use: RequestSettings in a(), and a j_2 from the supplied source
 * through a CachedSupplier in b().
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

import collection.IndexedMap;
import config.FeatureFlags;
import engine.LoadEngine;
import options.OptionsFactory;
import pool.ByteArrayStore;
import request.RequestSettings;
import supply.CachedSupplier;
import targets.TargetFactory;

public final class f_2 extends ContextWrapper {
    public static final a_2 k = new a_2();
    public RequestSettings j;
    public final ByteArrayStore a;
    public final TargetFactory c;
    public final OptionsFactory d;
    public final List e;
    public final Map f;
    public final LoadEngine g;
    public final FeatureFlags h;
    public final int i;
    public final CachedSupplier b;

    public f_2(Context context, ByteArrayStore arrayStore, k_2 source, TargetFactory targetFactory,
               OptionsFactory optionsFactory, IndexedMap map, List list,
               LoadEngine engine, FeatureFlags flags, int level) {
        // The base is the application context, not the context passed in, so the wrapper does not
        // hold on to the caller's context.
        super(context.getApplicationContext());
        a = arrayStore;
        c = targetFactory;
        d = optionsFactory;
        e = list;
        f = map;
        g = engine;
        h = flags;
        i = level;
        // Wrapping the source means b() asks the CachedSupplier for the value each time rather
        // than reading source directly.
        b = new CachedSupplier(source);
    }

    /**
     * Synchronized so that concurrent first calls create one settings object. That object is
     * marked locked before it is stored in j and returned to every later caller.
     */
    public final synchronized RequestSettings a() {
        if (j == null) {
            // null check on the factory before building the settings
            d.getClass();
            RequestSettings settings = new RequestSettings();
            settings.locked = true;
            j = settings;
        }
        return j;
    }

    public final j_2 b() {
        // The supplier's result is cast to j_2, so the source must produce that type.
        return (j_2) b.get();
    }
}
