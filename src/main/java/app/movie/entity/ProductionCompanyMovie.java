/*
 * Holds one production_company_movie link between a company and a movie as an immutable value,
 * with equality over id, company and movie.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of production_company_movie: a movie of a production company.
 */
public final class ProductionCompanyMovie {
    public final long id;
    public final int productionCompanyId;
    public final int movieId;

    public ProductionCompanyMovie(long id, int productionCompanyId, int movieId) {
        this.id = id;
        this.productionCompanyId = productionCompanyId;
        this.movieId = movieId;
    }

    /**
     * Fixes id at 0 for a new link. Company 7 with movie 550 built twice gives equal links, while
     * a stored row with id 2 differs.
     */
    public ProductionCompanyMovie(int productionCompanyId, int movieId) {
        this.id = 0L;
        this.productionCompanyId = productionCompanyId;
        this.movieId = movieId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductionCompanyMovie)) {
            return false;
        }
        ProductionCompanyMovie that = (ProductionCompanyMovie) other;
        // Only primitives take part, so no null checks are needed.
        return id == that.id && productionCompanyId == that.productionCompanyId && movieId == that.movieId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, productionCompanyId, movieId);
    }

    @Override
    public String toString() {
        return "ProductionCompanyMovie(id=" + id + ", productionCompanyId=" + productionCompanyId + ", movieId=" + movieId + ")";
    }
}
