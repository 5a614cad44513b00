package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class FavoriteLoaderLambda implements Unary {
    public final Object owner;
    public final int kind;

    public FavoriteLoaderLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kinds 0 to 4 all need a FavoriteDao owner; each kind fills the chunk map with one
        // relation.
        switch (kind) {
            case 0:
                ((app.movie.data.FavoriteDao) owner).loadCategoryMovies((collection.LongSparseMap) map);
                break;
            case 1:
                ((app.movie.data.FavoriteDao) owner).loadFavoriteMovies((collection.LongSparseMap) map);
                break;
            case 2:
                ((app.movie.data.FavoriteDao) owner).loadMovies((collection.LongSparseMap) map);
                break;
            case 3:
                ((app.movie.data.FavoriteDao) owner).loadMovieRates((collection.LongSparseMap) map);
                break;
            case 4:
                ((app.movie.data.FavoriteDao) owner).loadWatchPlaces((collection.LongSparseMap) map);
                break;
            default:
                // An unlisted kind throws, so any new relation on FavoriteDao needs a case here.
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
