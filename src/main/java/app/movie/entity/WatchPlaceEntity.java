/*
 * Describes a place where titles can be watched, with an id, name, icon and a mutable selected
 * flag for the UI. equals, hashCode and toString cover only id, name and icon, so its
 * ItemDiffCallback under view type 5 compares selected separately to catch selection changes.
 */
package app.movie.entity;

import defaults.EntityDefaults;
import kotlin.jvm.internal.Intrinsics;
import helpers.StringHelpers;

public final class WatchPlaceEntity {
    public static final EntityDefaults descriptor = new EntityDefaults(27, 0);
    public static final ItemDiffCallback watchPlaceDiffCallback = new ItemDiffCallback(5);
    public final long id;
    public final String name;
    public final String icon;
    /**
     * Not final and outside equality: flipping it leaves equals true, so any code that detects
     * changes must check it on its own.
     */
    public boolean selected;

    public WatchPlaceEntity(long id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchPlaceEntity)) {
            return false;
        }
        WatchPlaceEntity watchPlaceEntity = (WatchPlaceEntity) obj;
        return this.id == watchPlaceEntity.id &&
                Intrinsics.areEqual(this.name, watchPlaceEntity.name) &&
                Intrinsics.areEqual(this.icon, watchPlaceEntity.icon);
    }

    @Override
    public final int hashCode() {
        // Built the same way as CategoryEntity's hash: id 1 seeds 31 before the name is combined
        // and the icon's hash is added.
        return this.icon.hashCode() + StringHelpers.combineHash(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("WatchPlaceEntity(id=").append(this.id).append(", name=").append(this.name).append(", icon="), this.icon, ")");
    }
}
