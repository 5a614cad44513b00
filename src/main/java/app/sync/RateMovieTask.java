/*
 * A Runnable that, when run, hands the repository's addCategory a CategoryMovieEntity built from
 * the movie's id, 0, the constant 2 and the timestamp given at construction. The repository and
 * movie are checked for null only when run is called, not in the constructor.
 */
package app.sync;

import app.movie.data2.Movie;
import app.movie.entity.CategoryMovieEntity;

import runtime.NullChecks;

public final class RateMovieTask implements Runnable {
    public final Movie movie;
    public final app.sync.MovieRepository owner;
    public final long timestamp;

    public RateMovieTask(app.sync.MovieRepository appContainer, Movie movie, long j) {
        this.owner = appContainer;
        this.movie = movie;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        app.sync.MovieRepository appContainer = this.owner;
        NullChecks.checkParameter("this$0", appContainer);
        Movie movie = this.movie;
        NullChecks.checkParameter("$movie", movie);
        // The timestamp passed is the value captured at construction, so a delayed run still uses
        // it rather than the time of the run.
        appContainer.addCategory(new CategoryMovieEntity(movie.movie.id, 0L, (long) 2, timestamp));
    }
}
