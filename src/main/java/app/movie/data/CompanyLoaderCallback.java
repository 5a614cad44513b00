/*
 * Adapts a MovieRelationProvider to the one-argument Unary callback. invoke casts its argument to
 * a LongMap, passes it to the provider loader chosen by kind, and returns UnitValue.INSTANCE.
 */
package app.movie.data;

import collection.LongMap;
import app.functional.Unary;
import app.lang.UnitValue;

public final class CompanyLoaderCallback implements Unary {
    public final int kind;
    public final MovieRelationProvider owner;

    public CompanyLoaderCallback(MovieRelationProvider movieRelationProvider, int kind) {
        this.kind = kind;
        this.owner = movieRelationProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int kind = this.kind;
        MovieRelationProvider movieRelationProvider = this.owner;
        // An argument that is not a LongMap fails here with ClassCastException, before any loader
        // runs.
        LongMap relationMap = (LongMap) obj;
        switch (kind) {
            case 0:
                movieRelationProvider.loadCategories(relationMap);
                return unit;
            case 1:
                movieRelationProvider.loadFavorites(relationMap);
                return unit;
            // Every kind other than 0 and 1, negatives included, ends in loadRates.
            default:
                movieRelationProvider.loadRates(relationMap);
                return unit;
        }
    }
}
