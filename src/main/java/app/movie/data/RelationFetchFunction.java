package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class RelationFetchFunction implements Unary {
    public final Object owner;
    public final int kind;

    public RelationFetchFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kind 2 needs a FavoritePersonDao owner and kind 3 a FavoriteProductionCompanyDao; a
        // mismatch throws ClassCastException.
        switch (kind) {
            case 2:
                ((app.movie.data.FavoritePersonDao) owner).loadFavoritesByIds((collection.LongSparseArray) map);
                break;
            case 3:
                ((app.movie.data.FavoriteProductionCompanyDao) owner).loadFavoritesByIds((collection.LongSparseArray) map);
                break;
            default:
                // Kinds 0 and 1 belong to sibling callbacks and fail here like any other number.
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
