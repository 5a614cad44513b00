/*
 * Adapts one MovieDetailLoader relation loader to a single-argument callback. invoke casts its
 * argument to a LongMap, passes it to the loader picked by index, and returns
 * core.UnitValue.INSTANCE. Indexes 0 to 4 select production companies, images, release dates,
 * translations and videos, and 5 or any other value loads genres.
 */
package app.movie.data;

import app.functional.Unary;

public final class RelationLoadAction implements Unary {
    public final int index;
    public final MovieDetailLoader owner;

    public RelationLoadAction(MovieDetailLoader owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        core.UnitValue unit = core.UnitValue.INSTANCE;
        int index = this.index;
        MovieDetailLoader loader = owner;
        collection.LongMap map = (collection.LongMap) value;
        switch (index) {
            case 0:
                loader.loadProductionCompanies(map);
                return unit;
            case 1:
                loader.loadImages(map);
                return unit;
            case 2:
                loader.loadReleaseDates(map);
                return unit;
            case 3:
                loader.loadTranslations(map);
                return unit;
            case 4:
                loader.loadVideos(map);
                return unit;
            default:
                loader.loadGenres(map);
                return unit;
        }
    }
}
