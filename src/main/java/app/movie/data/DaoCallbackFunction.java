/*
 * Adapts a CastRelationLoader to a one-argument function: the stored kind picks which loader
 * method receives the LongSparseArray of keys, and every call returns Unit.
 */
package app.movie.data;

import lang.Unit;
import app.functional.Unary;
import collection.LongSparseArray;

public final class DaoCallbackFunction implements Unary {
    // Selects which relation of the loader is fetched.
    public final int kind;
    public final CastRelationLoader loader;

    public DaoCallbackFunction(CastRelationLoader castRelationLoader, int i) {
        this.kind = i;
        this.loader = castRelationLoader;
    }

    /**
     * The argument must be a LongSparseArray or the cast throws; kind 0 loads category movies, 1
     * favorite movies and any other value movie rates, each filling that same array.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CastRelationLoader castRelationLoader = this.loader;
        LongSparseArray longSparseArray = (LongSparseArray) obj;
        switch (i) {
            case 0:
                castRelationLoader.loadCategoryMovies$library_release(longSparseArray);
                return unit;
            case 1:
                castRelationLoader.loadFavoriteMovies$library_release(longSparseArray);
                return unit;
            default:
                castRelationLoader.loadMovieRates$library_release(longSparseArray);
                return unit;
        }
    }
}
