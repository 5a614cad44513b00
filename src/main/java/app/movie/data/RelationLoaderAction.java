package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class RelationLoaderAction implements Unary {
    public final Object owner;
    public final int kind;

    public RelationLoaderAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kinds 0 to 2 need a RelationLoaderImpl owner; each one fills the chunk map with one
        // relation.
        switch (kind) {
            case 0:
                ((app.movie.data.RelationLoaderImpl) owner).loadCategoryMovies((collection.LongMap) map);
                break;
            case 1:
                ((app.movie.data.RelationLoaderImpl) owner).loadFavoriteMovies((collection.LongMap) map);
                break;
            case 2:
                ((app.movie.data.RelationLoaderImpl) owner).loadMovieRates((collection.LongMap) map);
                break;
            default:
                // An unknown kind throws, so a new relation needs its own case here.
                throw new IllegalArgumentException("kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
