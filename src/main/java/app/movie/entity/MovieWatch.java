package app.movie.entity;

import java.util.Objects;


/**
 * Row of movie_watch: one viewing of a movie at a watch place and time. Callers name the id also categoryId, the place placeId and the time date or time, so those names are kept as well.
 */
public final class MovieWatch {
    public final int movieId;
    public final long id;
    public final long watchPlaceId;
    public final long date;
    public final long categoryId;
    public final long placeId;
    public final long time;

    public MovieWatch(int movieId, long id, long watchPlaceId, long date) {
        this.movieId = movieId;
        this.id = id;
        this.watchPlaceId = watchPlaceId;
        this.date = date;
        // categoryId, placeId and time are set once from id, watchPlaceId and date, and always
        // equal them.
        this.categoryId = id;
        this.placeId = watchPlaceId;
        this.time = date;
    }

    /**
     * A viewing logged now: id 0, place 0 and the current time.
     */
    public MovieWatch(int movieId) {
        this.movieId = movieId;
        this.id = 0L;
        this.watchPlaceId = 0L;
        this.date = System.currentTimeMillis();
        this.categoryId = 0L;
        this.placeId = 0L;
        this.time = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieWatch)) {
            return false;
        }
        MovieWatch that = (MovieWatch) other;
        // The copied fields always match their sources, so comparing them changes no result.
        return movieId == that.movieId && id == that.id && watchPlaceId == that.watchPlaceId && date == that.date && categoryId == that.categoryId && placeId == that.placeId && time == that.time;
    }

    @Override
    public int hashCode() {
        return Objects.hash(movieId, id, watchPlaceId, date, categoryId, placeId, time);
    }

    @Override
    public String toString() {
        return "MovieWatch(movieId=" + movieId + ", id=" + id + ", watchPlaceId=" + watchPlaceId + ", date=" + date + ", categoryId=" + categoryId + ", placeId=" + placeId + ", time=" + time + ")";
    }
}
