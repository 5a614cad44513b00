/*
 * Holds one icon string with a mutable selection flag and compares on both fields, so two
 * instances with the same icon but different selection state are unequal.
 */
package app.movie.data2;

import app.movie.entity.ItemDiffCallback;
import collections.Checks;

public final class CategoryIcon {
    public static final shared.SharedCompanion Companion = new shared.SharedCompanion(27, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(6);
    public final String icon;

    /**
     * This can change in place, unlike icon. Because it takes part in equals and hashCode,
     * flipping it on an instance held in a hash set or map leaves that instance in the wrong
     * bucket.
     */
    public boolean selected;

    public CategoryIcon(String string, boolean z) {
        Checks.checkParameter("icon", string);
        this.icon = string;
        this.selected = z;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryIcon)) {
            return false;
        }
        CategoryIcon categoryIcon = (CategoryIcon) object;
        String str = categoryIcon.icon;
        if (!Checks.areEqual(this.icon, str)) {
            return false;
        }
        return selected == categoryIcon.selected;
    }

    public final int hashCode() {
        int iHashCode = icon.hashCode() * 31;
        boolean z = selected;
        int selectedHash = z ? 1 : 0;
        return iHashCode + selectedHash;
    }

    public final String toString() {
        boolean z = selected;
        StringBuilder sb = new StringBuilder("CategoryIcon(icon=");
        sb.append((Object) icon);
        sb.append(", selected=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

}
