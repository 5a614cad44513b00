/*
 * Records one image file path for a movie. The only constructor fixes id at 0, so in practice
 * equality rests on movieId and filePath.
 */
package app.movie.entity;

public final class MovieDetailImageEntity {
    public final long id;
    public final int movieId;
    public final String filePath;

    public MovieDetailImageEntity(int movieId, String filePath) {
        this.id = 0L;
        this.movieId = movieId;
        this.filePath = filePath;
    }

    @Override
    public final String toString() {
        return "MovieDetailImageEntity(id=" + this.id + ", movieId=" + this.movieId + ", filePath=" + this.filePath + ")";
    }

    @Override
    public final int hashCode() {
        // filePath is dereferenced directly and must not be null. With id 0 and movieId 8 the
        // prefix is (0*31 + 8)*31 = 248, and the path's hash is added to it.
        return ((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.filePath.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailImageEntity)) {
            return false;
        }
        MovieDetailImageEntity movieDetailImageEntity = (MovieDetailImageEntity) other;
        if (this.id != movieDetailImageEntity.id || this.movieId != movieDetailImageEntity.movieId || !a5.i_2.c(this.filePath, movieDetailImageEntity.filePath)) {
            return false;
        }
        return true;
    }
}
