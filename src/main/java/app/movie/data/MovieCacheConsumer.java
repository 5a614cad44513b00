/*
 * Routes a batch of movie keys back into one of the card loader's three relation loads, picked by
 * mode: 0 reloads rates, 1 categories and any other value favorites; every branch returns the
 * shared UnitValue instance.
 */
package app.movie.data;

import app.collection.LongMap;
import app.functional.Unary;
import app.result.UnitValue;

public final class MovieCacheConsumer implements Unary {
    public final int mode;
    public final MovieCardLoader target;

    public MovieCacheConsumer(MovieCardLoader target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        MovieCardLoader target = this.target;
        LongMap map = (LongMap) o;
        switch (mode) {
            case 0: target.loadRates(map); return unit;
            case 1: target.loadCategories(map); return unit;
            default: target.loadFavorites(map); return unit;
        }
    }
}
