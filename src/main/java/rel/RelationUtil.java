package rel;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.sqlite.db.SupportSQLiteProgram;

import app.functional.Unary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Room's RelationUtil and StringUtil helpers for loading @Relation rows: a key map is handed to
 * the fetch block at most 999 keys at a time (SQLite's default bind limit), and the IN (...) list
 * of a relation query is written and bound from the map's keys.
 */
public final class RelationUtil {
    /**
     * SQLite's default limit on bind parameters per statement; more keys in one IN list would
     * fail.
     */
    public static final int MAX_BIND_PARAMETER_CNT = 999;

    private RelationUtil() {
    }

    /**
     * Runs block on the map, or on chunks of at most 999 keys of it. When isRelationCollection is
     * false the block fills each chunk's values, which are copied back into the map.
     */
    public static void fetchInChunks(Object map, boolean isRelationCollection, Unary block) {
        int size = size(map);
        // Up to 999 keys the block gets the map itself, so its results land in place with no copy.
        if (size <= MAX_BIND_PARAMETER_CNT) {
            block.invoke(map);
            return;
        }
        if (map instanceof LongSparseArray) {
            LongSparseArray source = (LongSparseArray) map;
            // newLike keeps the source's class where it has a no-argument constructor, else falls
            // back to LongSparseArray or HashMap.
            LongSparseArray chunk = (LongSparseArray) newLike(map);
            for (int i = 0; i < source.size(); i++) {
                chunk.put(source.keyAt(i), source.valueAt(i));
                // Example: 2500 keys give chunks of 999 and 999, then the 502 left after the loop.
                if (chunk.size() == MAX_BIND_PARAMETER_CNT) {
                    block.invoke(chunk);
                    if (!isRelationCollection) {
                        // Copies the block's values for these keys back into source; skipped when
                        // isRelationCollection is true.
                        source.putAll(chunk);
                    }
                    chunk.clear();
                }
            }
            if (chunk.size() > 0) {
                block.invoke(chunk);
                if (!isRelationCollection) {
                    source.putAll(chunk);
                }
            }
        } else if (map instanceof Map) {
            Map source = (Map) map;
            Map chunk = (Map) newLike(map);
            // Iterates a copy of the keys, since source is written to during the loop.
            for (Object key : new ArrayList(source.keySet())) {
                chunk.put(key, source.get(key));
                if (chunk.size() == MAX_BIND_PARAMETER_CNT) {
                    block.invoke(chunk);
                    if (!isRelationCollection) {
                        source.putAll(chunk);
                    }
                    chunk.clear();
                }
            }
            if (!chunk.isEmpty()) {
                block.invoke(chunk);
                if (!isRelationCollection) {
                    source.putAll(chunk);
                }
            }
        } else {
            // Any other map type goes to the block whole, whatever its size.
            block.invoke(map);
        }
    }

    public static void fetch(Object map, boolean isRelationCollection, Unary block) {
        fetchInChunks(map, isRelationCollection, block);
    }

    private static Object newLike(Object map) {
        try {
            return map.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Without a no-argument constructor the chunk is a plain LongSparseArray or HashMap,
            // not the source's class.
            return map instanceof LongSparseArray ? new LongSparseArray() : new java.util.HashMap();
        }
    }

    public static int size(Object map) {
        if (map instanceof LongSparseArray) {
            return ((LongSparseArray) map).size();
        }
        if (map instanceof Map) {
            return ((Map) map).size();
        }
        if (map instanceof SimpleArrayMap) {
            return ((SimpleArrayMap) map).size();
        }
        if (map instanceof android.util.LongSparseArray) {
            return ((android.util.LongSparseArray) map).size();
        }
        // Last resort: any object with a public size() method; a result that is not an Integer
        // throws ClassCastException.
        try {
            return (Integer) map.getClass().getMethod("size").invoke(map);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a key map: " + map.getClass().getName(), e);
        }
    }

    /**
     * The i-th key of the map (a long id, or a string key).
     */
    public static Object keyAt(Object map, int index) {
        if (map instanceof LongSparseArray) {
            return ((LongSparseArray) map).keyAt(index);
        }
        if (map instanceof SimpleArrayMap) {
            return ((SimpleArrayMap) map).keyAt(index);
        }
        if (map instanceof android.util.LongSparseArray) {
            return ((android.util.LongSparseArray) map).keyAt(index);
        }
        if (map instanceof Map) {
            Iterator iterator = ((Map) map).keySet().iterator();
            // Walks the key set from the start, so each call costs index steps and follows the
            // map's own iteration order.
            for (int i = 0; i < index; i++) {
                iterator.next();
            }
            return iterator.next();
        }
        try {
            return map.getClass().getMethod("keyAt", int.class).invoke(map, index);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a key map: " + map.getClass().getName(), e);
        }
    }

    /**
     * Appends one "?" per key of the map, comma separated, then suffix; returns the number of
     * placeholders.
     */
    public static int appendPlaceholders(Object map, StringBuilder builder, String suffix) {
        int count = size(map);
        for (int i = 0; i < count; i++) {
            builder.append("?");
            // No comma after the last one: 3 keys give "?,?,?" and then the suffix.
            if (i < count - 1) {
                builder.append(",");
            }
        }
        builder.append(suffix);
        return count;
    }

    /**
     * Binds the i-th key of the map at argument index of the query; returns the next index.
     */
    public static int bindKey(Object map, int i, SupportSQLiteProgram query, int index, int unused, int step) {
        Object key = keyAt(map, i);
        // Number keys bind as long, null as NULL, and anything else as its toString text.
        if (key == null) {
            query.bindNull(index);
        } else if (key instanceof Number) {
            query.bindLong(index, ((Number) key).longValue());
        } else {
            query.bindString(index, key.toString());
        }
        // Example: index 1 with step 1 returns 2 for the next key.
        return index + step;
    }
}
