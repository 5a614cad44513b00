/*
 * Links a movie to a category with its own row id and an added timestamp, as an immutable value
 * compared on all four fields. New links come from the two-argument constructor, which stamps the
 * current time. Moving a link to another category goes through copy, which keeps the movie and the
 * row id.
 */
package app.movie.entity;

public final class CategoryMovieEntity {
    /**
     * Equals the 0L id that the two-argument constructor passes.
     */
    public final static int DEFAULT_ID;
    public final long id;
    public final long categoryId;
    public final int movieId;
    public final long dateAdded;

    @Override
    public final String toString() {
        return "CategoryMovieEntity(id=" + this.id + ", categoryId=" + this.categoryId +
                ", movieId=" + this.movieId + ", dateAdded=" + this.dateAdded + ")";
    }

    /**
     * Uses id 0 and the current wall-clock time, so two links built in different milliseconds are
     * unequal even for the same movie and category.
     */
    public CategoryMovieEntity(int movieId, long categoryId) {
        this(movieId, 0L, categoryId, System.currentTimeMillis());
    }

    /**
     * The movie id comes first and the row id second, unlike the field order; an int passed in
     * either long slot compiles, so swapped arguments are not caught.
     */
    public CategoryMovieEntity(int movieId, long id, long categoryId, long dateAdded) {
        this.id = id;
        this.categoryId = categoryId;
        this.movieId = movieId;
        this.dateAdded = dateAdded;
    }

    // Copies the entity with a new category id; bit 8 of the mask keeps the current dateAdded.
    public static CategoryMovieEntity copy$default(CategoryMovieEntity entity, long categoryId, long dateAdded, int mask) {
        // Without that bit, the passed dateAdded is used; the category id is always replaced, and
        // movieId and id are always kept.
        long newDateAdded = (mask & 8) != 0 ? entity.dateAdded : dateAdded;
        return new CategoryMovieEntity(entity.movieId, entity.id, categoryId, newDateAdded);
    }

    /** The same copy under the name the callers use. */
    public static CategoryMovieEntity copy(CategoryMovieEntity entity, long categoryId, long dateAdded, int mask) {
        return copy$default(entity, categoryId, dateAdded, mask);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long categoryId = this.categoryId;
        // Folds each long to an int and chains the fields with multiplier 31. For example, id 1,
        // categoryId 2, movieId 3 and dateAdded 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((int) (id ^ id >>> 32) * 31 + (int) (categoryId ^ categoryId >>> 32)) * 31) + this.movieId) * 31) + (int) (this.dateAdded ^ this.dateAdded >>> 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CategoryMovieEntity)) {
            return false;
        } else {
            if (this.id != ((CategoryMovieEntity) obj).id) {
                return false;
            } else if (this.categoryId != ((CategoryMovieEntity) obj).categoryId) {
                return false;
            } else if (this.movieId != ((CategoryMovieEntity) obj).movieId) {
                return false;
            } else {
                return this.dateAdded == ((CategoryMovieEntity) obj).dateAdded;
            }
        }
    }

    static {
        DEFAULT_ID = 0;
    }
}
