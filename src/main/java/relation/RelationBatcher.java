package relation;

import app.functional.Unary;

/**
 * Room's RelationUtil.recursiveFetch under the name some relation loaders call (see
 * rel.RelationUtil).
 */
public final class RelationBatcher {
    private RelationBatcher() {
    }

    /**
     * Hands everything on unchanged, so any change in behaviour belongs in
     * rel.RelationUtil.fetchInChunks.
     */
    public static void fetchInChunks(Object map, boolean isRelationCollection, Unary block) {
        rel.RelationUtil.fetchInChunks(map, isRelationCollection, block);
    }
}
