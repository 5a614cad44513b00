/*
 * Holds the parts needed to build the image loader: public engine, pool, cache, executor and
 * factory references that stay null until other code assigns them. Construction fixes only an
 * IndexedMap, an N_2 built with 3, l at 4, and an OptionsFactory given 15 and this same instance.
 */
package com.bumptech.glide;

import androidx.lifecycle.N_2;

import java.util.List;

import cache.DiskStoreFactory;
import cache.MemoryStore;
import collection.IndexedMap;
import engine.LoadEngine;
import executor.TaskExecutor;
import managers.ManagerFactory;
import options.OptionsFactory;
import pool.BitmapStore;
import pool.ByteArrayStore;
import sizing.MemorySizer;
import targets.TargetFactory;

public final class e_2 {
    public LoadEngine c;
    public BitmapStore d;
    public ByteArrayStore e;
    public MemoryStore f;
    public TaskExecutor g;
    public TaskExecutor h;
    public DiskStoreFactory i;
    public MemorySizer j;
    public TargetFactory k;
    public ManagerFactory n;
    public TaskExecutor o;
    public List p;
    public final IndexedMap a = new IndexedMap();
    public final N_2 b = new N_2(3);
    public final int l;
    public final OptionsFactory m;

    public e_2() {
        l = 4;
        m = new OptionsFactory(15, this);
    }
}
