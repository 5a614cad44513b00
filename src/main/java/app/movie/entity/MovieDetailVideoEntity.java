/*
 * Pairs a movie id with a long video id as an immutable value, with equality over both.
 */
package app.movie.entity;

public final class MovieDetailVideoEntity {
    public final int movieId;
    public final long videoId;

    public MovieDetailVideoEntity(int movieId, long videoId) {
        this.movieId = movieId;
        this.videoId = videoId;
    }

    @Override
    public final String toString() {
        return "MovieDetailVideoEntity(id=0, movieId=" + this.movieId + ", videoId=" + this.videoId + ")";
    }

    /**
     * videoId is folded to an int by XOR-ing its high and low halves. For example, movieId 7 with
     * videoId 4294967301 (2^32 + 5) gives 7*31 + 4 = 221.
     */
    @Override
    public final int hashCode() {
        // the id is always 0
        return (((0 * 31) + this.movieId) * 31) + (int) (this.videoId ^ (this.videoId >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailVideoEntity)) {
            return false;
        }
        MovieDetailVideoEntity movieDetailVideoEntity = (MovieDetailVideoEntity) other;
        if (this.movieId != movieDetailVideoEntity.movieId || this.videoId != movieDetailVideoEntity.videoId) {
            return false;
        }
        return true;
    }
}
