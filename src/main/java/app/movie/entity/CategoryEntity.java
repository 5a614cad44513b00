/*
 * Holds a category's id, name and icon as an immutable value; equals, hashCode and toString all
 * cover those three fields, so two instances with the same values can stand in for each other in
 * sets and maps.
 */
package app.movie.entity;

import kotlin.jvm.internal.Intrinsics;
import helpers.StringHelpers;

public final class CategoryEntity {
    public final long id;
    public final String name;
    public final String icon;

    public CategoryEntity(long id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity) obj;
        return this.id == categoryEntity.id &&
                Intrinsics.areEqual(this.name, categoryEntity.name) &&
                Intrinsics.areEqual(this.icon, categoryEntity.icon);
    }

    @Override
    public final int hashCode() {
        // The id is folded to an int the way Long.hashCode does it, multiplied by 31, and passed
        // with the name to StringHelpers.combineHash; the icon's hash is then added. For id 1 the
        // seed is 31.
        return this.icon.hashCode() + StringHelpers.combineHash(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("CategoryEntity(id=").append(this.id).append(", name=").append(this.name).append(", icon="), this.icon, ")");
    }
}
