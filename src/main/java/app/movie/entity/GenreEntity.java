/*
 * Represents a genre that Gson reads from its id and name fields, with a flag for whether it
 * belongs to movies and a mutable selected flag for the UI. Its shared ItemDiffCallback uses view
 * type 0, which matches genres by id and compares their contents with equals.
 */
package app.movie.entity;

import defaults.EntityDefaults;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import helpers.StringHelpers;

public final class GenreEntity {
    public static final EntityDefaults descriptor = new EntityDefaults(23, 0);
    public static final ItemDiffCallback genreDiffCallback = new ItemDiffCallback(0);
    public final boolean isMovie;
    /**
     * Left out of equals, hashCode and toString, so toggling it alone changes neither equality nor
     * the diff result.
     */
    public boolean selected;
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;

    public GenreEntity(int id, String name) {
        // A genre built from id and name alone counts as a movie genre.
        this(id, name, true);
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreEntity)) {
            return false;
        }
        GenreEntity genreEntity = (GenreEntity) other;
        // Because isMovie is compared, a movie genre and a non-movie genre with the same id are
        // the same item to the diff callback but have different contents.
        return this.id == genreEntity.id &&
                Intrinsics.areEqual(this.name, genreEntity.name) &&
                this.isMovie == genreEntity.isMovie;
    }

    @Override
    public final int hashCode() {
        int combine = StringHelpers.combineHash(this.name, this.id * 31, 31);
        int flag = this.isMovie ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // For a movie genre the result is one more than the combined name-and-id hash; otherwise
        // it equals that hash.
        return combine + flag;
    }

    @Override
    public final String toString() {
        return "GenreEntity(id=" + this.id +
                ", name=" + this.name + ", isMovie=" + this.isMovie + ")";
    }

    public GenreEntity(int id, String name, boolean isMovie) {
        this.id = id;
        this.name = name;
        this.isMovie = isMovie;
    }
}
