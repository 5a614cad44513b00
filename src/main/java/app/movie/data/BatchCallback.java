package app.movie.data;

import app.functional.Unary;

/**
 * The fetch block R8 merged for the relation loaders of this package: kind picks the owner's loader
 * method, which is run again on each chunk of at most 999 keys (see rel.RelationUtil).
 */
public final class BatchCallback implements Unary {
    public final Object owner;
    public final int kind;

    public BatchCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object map) {
        // Kinds 0 to 2 need a RequestBuilder owner, and any other kind throws, so a new loader
        // needs its own case here.
        switch (kind) {
            case 0:
                ((app.movie.data.RequestBuilder) owner).loadCategoryMovies((sparse.LongMap) map);
                break;
            case 1:
                ((app.movie.data.RequestBuilder) owner).loadFavoriteMovies((sparse.LongMap) map);
                break;
            case 2:
                ((app.movie.data.RequestBuilder) owner).loadMovieRates((sparse.LongMap) map);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        // The loader returns nothing; its work goes into the map it was given.
        return kotlin.Unit.INSTANCE;
    }
}
