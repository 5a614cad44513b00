/*
 * Immutable value with a category id, a movie count and a runtime figure, compared on all three
 * fields.
 */
package app.movie.data2;

public final class CategoryMovieStats {

    public final long categoryId;
    public final int movies;
    public final int runtime;

    /**
     * The parameter order (movies, runtime, categoryId) differs from the field order, so callers
     * pass the id last.
     */
    public CategoryMovieStats(int movies, int runtime, long categoryId) {
        this.categoryId = categoryId;
        this.movies = movies;
        this.runtime = runtime;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryMovieStats)) {
            return false;
        }
        CategoryMovieStats categoryMovieStats = (CategoryMovieStats) object;
        long otherCategoryId = categoryMovieStats.categoryId;
        if (this.categoryId != otherCategoryId) {
            return false;
        }
        if (this.movies != categoryMovieStats.movies) {
            return false;
        }
        return this.runtime == categoryMovieStats.runtime;
    }

    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, then chains
        // in movies and runtime with multiply-by-31 steps. For example, id 1, movies 2 and runtime
        // 3 give ((1*31)+2)*31+3 = 1026.
        return (((((int) ((this.categoryId >>> 32) ^ this.categoryId)) * 31) + this.movies) * 31) + this.runtime;
    }

    public final String toString() {
        long categoryId = this.categoryId;
        int movies = this.movies;
        int runtime = this.runtime;
        StringBuilder sb = new StringBuilder("CategoryMovieStats(categoryId=");
        sb.append(categoryId);
        sb.append(", movies=");
        sb.append(movies);
        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(")");
        return sb.toString();
    }

}
