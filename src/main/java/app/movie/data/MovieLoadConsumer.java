/*
 * Adapts a ConfigDao to the Unary callback used for batched loads: invoke casts its argument to
 * LongMap and calls loadCategories for mode 0, loadRates for mode 1 and loadFavorites for any
 * other mode, returning UnitValue.INSTANCE.
 */
package app.movie.data;

import app.collection.LongMap;
import app.functional.Unary;
import app.result.UnitValue;

public final class MovieLoadConsumer implements Unary {
    public final int mode;
    public final ConfigDao target;

    public MovieLoadConsumer(ConfigDao target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        ConfigDao target = this.target;
        LongMap map = (LongMap) o;
        switch (mode) {
            case 0: target.loadCategories(map); return unit;
            case 1: target.loadRates(map); return unit;
            default: target.loadFavorites(map); return unit;
        }
    }
}
