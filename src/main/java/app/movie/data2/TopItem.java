/*
 * Immutable value of an id, a name, a list of movies and an icon, compared field by field; the two
 * static instances are created once and shared.
 */
package app.movie.data2;

import app.movie.entity.ItemDiffCallback;

import hashing.HashHelper;

import lang.Intrinsics;

import java.util.List;

public final class TopItem {
    public final String icon;
    public final long id;
    public final String name;
    public final List movies;

    public static final com.google.android.gms.internal.ads.h8 HASHER = new com.google.android.gms.internal.ads.h8(3, 0);
    public static final ItemDiffCallback SORTER = new ItemDiffCallback(15);

    public TopItem(long id, String name, List movies, String icon) {
        // A null name, movies or icon is rejected here, so equals and hashCode can call methods on
        // them without checks.
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("movies", movies);
        Intrinsics.checkNotNullParameter("icon", icon);
        this.id = id;
        this.name = name;
        this.movies = movies;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopItem)) {
            return false;
        }
        TopItem other = (TopItem) obj;
        if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.movies, other.movies) && Intrinsics.areEqual(this.icon, other.icon)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The long id is folded to an int by xoring its two halves, e.g. 0x100000002 gives 1 ^ 2 =
        // 3. That value times 31 goes with the name and 31 into HashHelper.combine. The movies
        // hash is added, the sum is multiplied by 31, and the icon hash is added.
        return this.icon.hashCode() + ((this.movies.hashCode() + HashHelper.combine(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31)) * 31);
    }

    public final String toString() {
        return "TopItem(id=" + this.id + ", name=" + this.name + ", movies=" + this.movies + ", icon=" + this.icon + ")";
    }
}
