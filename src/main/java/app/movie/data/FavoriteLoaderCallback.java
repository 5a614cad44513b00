package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class FavoriteLoaderCallback implements Unary {
    /**
     * The favourite-person loader kind 0 calls back (FavoritePersonLoader2).
     */
    public interface PersonFavorites {
        /**
         * Lets kind 0 call its owner through this interface instead of casting to a concrete
         * class.
         */
        void loadFavoritePersons(app.collection.LongSparseMap map);
    }

    public final Object owner;
    public final int kind;

    public FavoriteLoaderCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kind 0 needs a PersonFavorites owner and kind 1 a ProductionCompanyLoader; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((PersonFavorites) owner).loadFavoritePersons((app.collection.LongSparseMap) map);
                break;
            case 1:
                ((app.movie.data.ProductionCompanyLoader) owner).loadProductionCompanies((app.collection.LongSparseMap) map);
                break;
            default:
                // An unknown kind fails loudly instead of leaving the map unfilled.
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
