/*
 * Lets Batches call back into MovieRelationsProvider: invoke casts the batch to LongMap and runs
 * loadCategories for mode 0, loadRates for mode 1 and loadFavorites for any other mode, always
 * returning UnitValue.INSTANCE.
 */
package app.movie.data;

import app.collection.LongMap;
import app.functional.Unary;
import app.result.UnitValue;

public final class MovieRelationConsumer implements Unary {
    public final int mode;
    public final MovieRelationsProvider target;

    public MovieRelationConsumer(MovieRelationsProvider target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        MovieRelationsProvider target = this.target;
        LongMap map = (LongMap) o;
        switch (mode) {
            case 0: target.loadCategories(map); return unit;
            case 1: target.loadRates(map); return unit;
            default: target.loadFavorites(map); return unit;
        }
    }
}
