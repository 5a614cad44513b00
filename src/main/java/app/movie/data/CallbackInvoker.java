/*
 * Adapts a one-argument callback to one of three MovieUserDataDao loaders picked by kind: kind 0
 * loads category movies, kind 1 loads movie rates, and any other value loads favorite movies. Each
 * loader fills the LongMap passed in, and invoke always returns Unit.
 */
package app.movie.data;

import app.functional.Unary;
import sparse.LongMap;

public final class CallbackInvoker implements Unary {
    public final int kind;

    public final MovieUserDataDao target;

    public CallbackInvoker(MovieUserDataDao target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        lang.Unit unit = lang.Unit.INSTANCE;
        int kind = this.kind;
        MovieUserDataDao target = this.target;
        LongMap map = (LongMap) p1;
        switch (kind) {
            case 0:
                target.loadCategoryMovies(map);
                return unit;

            case 1:
                target.loadMovieRates(map);
                return unit;

            default:
                target.loadFavoriteMovies(map);
                return unit;
        }
    }
}
