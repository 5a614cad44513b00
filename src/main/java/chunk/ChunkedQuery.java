package chunk;

import app.functional.Unary;

/**
 * Room's RelationUtil.recursiveFetch under the name some relation loaders call (see
 * rel.RelationUtil).
 */
public final class ChunkedQuery {
    private ChunkedQuery() {
    }

    public static void runChunked(Object map, boolean isRelationCollection, Unary block) {
        // Only hands on; fetchInChunks decides how the keys of map are split.
        rel.RelationUtil.fetchInChunks(map, isRelationCollection, block);
    }
}
