package app.sync;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.movie.entity.WatchPlaceEntity;

/**
 * Marks, in the list of watch places, the one a viewing took place at, so the grid opens with it
 * selected; the list itself is passed on.
 */
public final class WatchPlaceFilter implements Function1<Object, Object> {

    public final long placeId;

    public WatchPlaceFilter(long placeId) {
        this.placeId = placeId;
    }

    @Override
    public final Object invoke(Object places) {
        // Every place is set, not only the match, so an earlier selection is cleared. If no id
        // matches, none is selected.
        for (Object place : (List) places) {
            WatchPlaceEntity watchPlace = (WatchPlaceEntity) place;
            watchPlace.selected = watchPlace.id == placeId;
        }
        // Returns the same list, changed in place.
        return places;
    }
}
