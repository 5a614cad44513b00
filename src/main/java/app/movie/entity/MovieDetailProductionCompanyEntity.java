/*
 * Pairs a movie id with a production company id as an immutable value. toString reports id=0 even
 * though the class has no id field.
 */
package app.movie.entity;

public final class MovieDetailProductionCompanyEntity {
    public final int movieId;
    public final int productionCompanyId;

    public MovieDetailProductionCompanyEntity(int movieId, int productionCompanyId) {
        this.movieId = movieId;
        this.productionCompanyId = productionCompanyId;
    }

    @Override
    public final String toString() {
        return "MovieDetailProductionCompanyEntity(id=0, movieId=" + this.movieId + ", productionCompanyId=" + this.productionCompanyId + ")";
    }

    /**
     * Example: movieId 5 with productionCompanyId 9 hashes to (0*31 + 5)*31 + 9 = 164. Swapping
     * the ids gives 9*31 + 5 = 284, so the order of the pair matters.
     */
    @Override
    public final int hashCode() {
        // the id is always 0
        return (((0 * 31) + this.movieId) * 31) + this.productionCompanyId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailProductionCompanyEntity)) {
            return false;
        }
        MovieDetailProductionCompanyEntity movieDetailProductionCompanyEntity = (MovieDetailProductionCompanyEntity) other;
        // Both ids must match; equals and hashCode read the same two fields.
        if (this.movieId != movieDetailProductionCompanyEntity.movieId || this.productionCompanyId != movieDetailProductionCompanyEntity.productionCompanyId) {
            return false;
        }
        return true;
    }
}
