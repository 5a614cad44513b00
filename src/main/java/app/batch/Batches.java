package app.batch;

import app.functional.Unary;

/**
 * Room's RelationUtil.recursiveFetch under the name some relation loaders call (see
 * rel.RelationUtil).
 */
public final class Batches {
    private Batches() {
    }

    /**
     * All three arguments pass to fetchInChunks unchanged.
     */
    public static void runInBatches(Object map, boolean isRelationCollection, Unary block) {
        rel.RelationUtil.fetchInChunks(map, isRelationCollection, block);
    }
}
