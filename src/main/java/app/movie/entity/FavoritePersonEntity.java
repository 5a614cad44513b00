/*
 * Records a favorited person id with the time it was added, as an immutable value compared on both
 * fields; unlike the movie favorite, it has no constructor that fills in the current time.
 */
package app.movie.entity;

public final class FavoritePersonEntity {
    public final int personId;
    public final long dateAdded;

    @Override
    public final String toString() {
        return "FavoritePersonEntity(personId=" + this.personId + ", dateAdded=" + this.dateAdded + ")";
    }

    public FavoritePersonEntity(int personId, long dateAdded) {
        this.personId = personId;
        this.dateAdded = dateAdded;
    }

    @Override
    public final int hashCode() {
        // Person id 4 with dateAdded 1 hashes to 4*31+1 = 125.
        return this.personId * 31 + (int) (this.dateAdded ^ this.dateAdded >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FavoritePersonEntity)) {
            return false;
        } else {
            if (this.personId != ((FavoritePersonEntity) obj).personId) {
                return false;
            } else {
                return this.dateAdded == ((FavoritePersonEntity) obj).dateAdded;
            }
        }
    }
}
