package app.movie.data;

import collection.LongMap;
import core.Unit;
import app.functional.Unary;

/**
 * Routes a LongMap to one relation loader picked by index: genres, images and release dates of a
 * MovieDetailLoader, movies and (every index above 3) watch places of a FavoriteDao.
 */
public final class DetailDispatchFunction implements Unary {
    public final int index;
    public final RelationLoader owner;

    public DetailDispatchFunction(RelationLoader favoriteDao, int i) {
        this.index = i;
        this.owner = favoriteDao;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        RelationLoader recommendDao = this.owner;
        switch (i) {
            case 0:
                ((MovieDetailLoader) recommendDao).loadGenres((LongMap) p1);
                return unit;
            case 1:
                ((MovieDetailLoader) recommendDao).loadImages((LongMap) p1);
                return unit;
            case 2:
                ((FavoriteDao) recommendDao).loadMovies((LongMap) p1);
                return unit;
            case 3:
                ((MovieDetailLoader) recommendDao).loadReleaseDates((LongMap) p1);
                return unit;
            default:
                ((FavoriteDao) recommendDao).loadWatchPlaces((LongMap) p1);
                return unit;
        }
    }
}
