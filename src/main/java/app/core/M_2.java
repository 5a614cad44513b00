package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A data store's file as the merged lambdas name it: a() produces the file; j holds the absolute
 * paths of the files that stores are working on, guarded by k (CacheEntry names them filesLock
 * and activeFiles).
 */
public abstract class M_2 {
    public static final Object k = new Object();
    /**
     * LinkedHashSet has no locking of its own, so every access must hold k.
     */
    public static final Set<String> j = new LinkedHashSet<>();

    public abstract Object a();
}
