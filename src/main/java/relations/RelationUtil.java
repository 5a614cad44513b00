package relations;

import app.functional.Unary;

/**
 * Room's RelationUtil.recursiveFetch under the name some relation loaders call (see
 * rel.RelationUtil).
 */
public final class RelationUtil {
    private RelationUtil() {
    }

    /**
     * recursiveFetch and fetchInChunks take the same path into rel.RelationUtil; keep them
     * pointing at the same method.
     */
    public static void recursiveFetch(Object map, boolean isRelationCollection, Unary block) {
        rel.RelationUtil.fetchInChunks(map, isRelationCollection, block);
    }

    public static void fetchInChunks(Object map, boolean isRelationCollection, Unary block) {
        rel.RelationUtil.fetchInChunks(map, isRelationCollection, block);
    }
}
