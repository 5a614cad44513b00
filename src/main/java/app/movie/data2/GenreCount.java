/*
 * Immutable pair of a name and a count with value-based equality.
 */
package app.movie.data2;

import lang.Intrinsics;

public final class GenreCount {
    public final int count;
    public final String name;

    public GenreCount(String name, int count) {
        Intrinsics.checkNotNullParameter("name", name);
        this.name = name;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreCount)) {
            return false;
        }
        GenreCount other = (GenreCount) obj;
        return Intrinsics.areEqual(this.name, other.name) && this.count == other.count;
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike; e.g. name "a" (hash 97) with
     * count 5 gives 97 * 31 + 5 = 3012.
     */
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.count;
    }

    public final String toString() {
        return "TopStatistics(name=" + this.name + ", count=" + this.count + ")";
    }
}
