/*
 * Attaches a text label to one movie and genre id pair. The only constructor always sets id to 0.
 */
package app.movie.entity;

public final class MovieGenreEntity {
    public final long id;
    public final int movieId;
    public final int genreId;
    public final String label;

    public MovieGenreEntity(int movieId, int genreId, String label) {
        this.id = 0L;
        this.movieId = movieId;
        this.genreId = genreId;
        this.label = label;
    }

    @Override
    public final String toString() {
        return "MovieGenreEntity(id=" + this.id + ", movieId=" + this.movieId + ", genreId=" + this.genreId + ", label=" + this.label + ")";
    }

    @Override
    public final int hashCode() {
        // With id 0, movieId 1 and genreId 2 give ((0*31 + 1)*31 + 2)*31 = 1023 before the label's
        // hash is added. label is dereferenced directly and must not be null.
        return ((((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.genreId) * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieGenreEntity)) {
            return false;
        }
        MovieGenreEntity movieGenreEntity = (MovieGenreEntity) other;
        // id is compared first, although it is 0 on both sides whenever both objects came from
        // this class's constructor.
        if (this.id != movieGenreEntity.id || this.movieId != movieGenreEntity.movieId || this.genreId != movieGenreEntity.genreId || !a5.i_2.c(this.label, movieGenreEntity.label)) {
            return false;
        }
        return true;
    }
}
