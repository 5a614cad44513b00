package app.movie.data;

import collection.LongMap;
import core.Unit;
import app.functional.Unary;

/**
 * Routes a LongMap to one FavoriteDao relation loader picked by index; every index above 3 loads
 * watch places.
 */
public final class DetailDispatchFunction implements Unary {
    public final int index;
    public final FavoriteDao owner;

    public DetailDispatchFunction(FavoriteDao favoriteDao, int i) {
        this.index = i;
        this.owner = favoriteDao;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        FavoriteDao recommendDao = this.owner;
        switch (i) {
            case 0:
                recommendDao.loadGenres((LongMap) p1);
                return unit;
            case 1:
                recommendDao.loadImages((LongMap) p1);
                return unit;
            case 2:
                recommendDao.loadMovies((LongMap) p1);
                return unit;
            case 3:
                recommendDao.loadReleaseDates((LongMap) p1);
                return unit;
            default:
                recommendDao.loadWatchPlaces((LongMap) p1);
                return unit;
        }
    }
}
