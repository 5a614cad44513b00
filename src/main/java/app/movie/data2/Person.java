/*
 * Represents a person for display, built either from a movie's person entry plus an optional
 * favorite record, or from just a name and an id. All fields except profileImage are fixed at
 * construction. The profile Image is created from profilePath on first request and then reused.
 */
package app.movie.data2;

import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.ItemDiffCallback;
import app.movie.entity.MovieDetailPersonEntity;
import collections.Checks;

import helpers.StringHelpers;

public final class Person extends ViewHolder {
    public static final common.MergedCompanion Companion = new common.MergedCompanion(2, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(13);

    public final int id;

    public final String name;

    public final String profilePath;

    public final boolean adult;

    public final String description;

    /**
     * A cache derived from profilePath that takes no part in equals, hashCode or toString. It is
     * public and not final, so whatever is assigned here is what getProfileImage returns.
     */
    public Image profileImage;

    public final FavoritePersonEntity favorite;

    /**
     * Maps the entry's personId, name and character to id, name and description. A null profile
     * path becomes "" and adult is false. The entry must be non-null because its fields are read
     * before any check.
     */
    public Person(MovieDetailPersonEntity movieDetailPersonEntity, FavoritePersonEntity favoritePersonEntity) {
        this(movieDetailPersonEntity.personId,
                movieDetailPersonEntity.name,
                movieDetailPersonEntity.profilePath == null ? "" : movieDetailPersonEntity.profilePath,
                false,
                movieDetailPersonEntity.character,
                favoritePersonEntity);
    }

    /**
     * The argument order is name first, id second, the reverse of the main constructor.
     * profilePath and description become "" and there is no favorite.
     */
    public Person(String string, int i) {
        this(i, string, "", false, "", null);
    }

    public Person(int i, String string, String profilePath, boolean adult, String description, FavoritePersonEntity favoritePersonEntity) {
        super();
        Checks.checkParameter("name", string);
        Checks.checkParameter("profilePath", profilePath);
        Checks.checkParameter("description", description);
        this.id = i;
        this.name = string;
        this.profilePath = profilePath;
        this.adult = adult;
        this.description = description;
        this.favorite = favoritePersonEntity;
    }

    /**
     * On the first call, it builds an Image from profilePath and stores it, so later calls return
     * that same instance.
     */
    public final Image getProfileImage() {
        Image image = this.profileImage;
        if (image == null) {
            image = new Image(this.profilePath);
            this.profileImage = image;
        }
        return image;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Person)) {
            return false;
        }
        Person person = (Person) object;
        int i = person.id;
        if (this.id != i) {
            return false;
        }
        if (!Checks.areEqual(this.name, person.name)) {
            return false;
        }
        if (!Checks.areEqual(this.profilePath, person.profilePath)) {
            return false;
        }
        if (this.adult != person.adult) {
            return false;
        }
        if (!Checks.areEqual(this.description, person.description)) {
            return false;
        }
        if (!Checks.areEqual(this.favorite, person.favorite)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains id, name, profilePath, adult (as 1 or 0) and description in that order with
        // multiply-by-31 steps, then adds favorite, counting a null as 0; profileImage is left
        // out.
        int iHashCode = StringHelpers.combineHash(this.description,
                (StringHelpers.combineHash(this.profilePath,
                StringHelpers.combineHash(this.name, this.id * 31, 31), 31)
                + (adult ? 1 : 0)) * 31, 31);
        FavoritePersonEntity favoritePersonEntity = this.favorite;
        return iHashCode + (favoritePersonEntity != null ? favoritePersonEntity.hashCode() : 0);
    }

    public final String toString() {
        int i = this.id;
        String str = this.name;
        String str2 = this.profilePath;
        boolean z = this.adult;
        String str3 = this.description;
        FavoritePersonEntity favoritePersonEntity = this.favorite;
        StringBuilder sb = new StringBuilder("Person(id=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", profilePath=");
        sb.append(str2);
        sb.append(", adult=");
        sb.append(z);
        sb.append(", description=");
        sb.append(str3);
        sb.append(", favorite=");
        sb.append(favoritePersonEntity);
        sb.append(")");
        return sb.toString();
    }
}
