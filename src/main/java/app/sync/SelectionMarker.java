/*
 * Sets the selected flag on every watch place in the list, in place, so that only entries whose id
 * equals the chosen id are marked. It returns the same list.
 */
package app.sync;

import app.functional.Unary;
import app.movie.entity.WatchPlaceEntity;
import app.util.CollectionUtils;
import app.util.Intrinsics;
import app.util.IterableUtils;
import app.util.Unit;

import collections.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SelectionMarker extends Lambda implements Unary {

    public final long selectedId;

    public SelectionMarker(long selectedId) {
        super(1);
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object obj) {
        List<WatchPlaceEntity> list = (List) obj;
        Intrinsics.checkNotNullParameter("list", list);
        // Select the entry whose id is the larger of the given id and the first entry's id.
        long max = Math.max(this.selectedId, ((WatchPlaceEntity) CollectionUtils.first(list)).id);
        Iterable<WatchPlaceEntity> iterable = list;
        ArrayList arrayList = new ArrayList(IterableUtils.size(iterable));
        for (WatchPlaceEntity watchPlaceEntity : iterable) {
            // Each entry is overwritten, so a previous selection is cleared unless it matches.
            watchPlaceEntity.selected = watchPlaceEntity.id == max;
            arrayList.add(Unit.INSTANCE);
        }
        return list;
    }
}
