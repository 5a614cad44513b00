/*
 * Adapts a MovieRelationLoader2 to the one-argument Unary callback used for chunked loading.
 * invoke casts its argument to a LongSparseMap, runs the loader picked by kind on it, and returns
 * UnitValue.INSTANCE.
 */
package app.movie.data;

import app.collection.LongSparseMap;
import app.functional.Unary;
import app.lang.UnitValue;

public final class MovieLoaderCallback implements Unary {
    public final int kind;
    public final MovieRelationLoader2 owner;

    public MovieLoaderCallback(MovieRelationLoader2 movieRelationLoader2, int kind) {
        this.kind = kind;
        this.owner = movieRelationLoader2;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        MovieRelationLoader2 movieRelationLoader2 = this.owner;
        LongSparseMap relationMap = (LongSparseMap) obj;
        // Kind 0 loads category movies, 1 movie rates, and any other value favorite movies,
        // matching the kinds MovieRelationLoader2 passes from each loader.
        switch (kind) {
            case 0:
                movieRelationLoader2.loadCategoryMovies(relationMap);
                return unit;
            case 1:
                movieRelationLoader2.loadMovieRates(relationMap);
                return unit;
            default:
                movieRelationLoader2.loadFavoriteMovies(relationMap);
                return unit;
        }
    }
}
