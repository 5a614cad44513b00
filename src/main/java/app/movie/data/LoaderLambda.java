/*
 * Routes a LongSparseMap to one of MovieDetailDao2's three relation loaders, chosen by the variant
 * fixed at construction, and always returns Done.INSTANCE.
 */
package app.movie.data;

import collection.LongSparseMap;
import core.Done;
import app.functional.Unary;

public final class LoaderLambda implements Unary {
    public final int variant;
    public final MovieDetailDao2 owner;

    public LoaderLambda(MovieDetailDao2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Done done = Done.INSTANCE;
        int variant = this.variant;
        MovieDetailDao2 owner = this.owner;
        LongSparseMap map = (LongSparseMap) obj;
        // 0 runs loadRates and 1 runs loadFavorites; any other value, including the 2 that
        // MovieDetailDao2 passes, runs loadCategories.
        switch (variant) {
            case 0:
                owner.loadRates(map);
                return done;
            case 1:
                owner.loadFavorites(map);
                return done;
            default:
                owner.loadCategories(map);
                return done;
        }
    }
}
