package app.movie.data;

import java.util.concurrent.Callable;

/**
 * The body of MovieDetailLoader.performInTransaction: writes the movie detail row (replacing a
 * stored one) through the loader's insertion adapter.
 */
public final class MovieDetailSaveCallable implements Callable {
    public final MovieDetailLoader loader;
    public final Object movie;
    public final int kind;

    public MovieDetailSaveCallable(MovieDetailLoader loader, Object movie, int kind) {
        this.loader = loader;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Runs inside the loader's transaction, so a throw here rolls the save back.
        loader.insertAdapter.insert(movie);
        return kotlin.Unit.INSTANCE;
    }
}
