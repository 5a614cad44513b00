/*
 * Applies the owner FavoriteDao's delete or update adapter to every watch in the array inside one
 * database transaction, and returns Unit. Each branch runs in the same order: beginTransaction,
 * handleAll, setTransactionSuccessful, and then endTransaction in finally.
 */
package app.movie.data;

import core.Unit;
import db.Dispatcher;
import db.EntityAdapter;
import app.movie.entity.MovieWatch;

import java.util.concurrent.Callable;

/**
 * Writes a batch of watches in one transaction: kind 0 deletes them, any other kind updates them
 * through the update adapter.
 */
public final class MovieWatchInsertCallable implements Callable {
    public final MovieWatch[] watches;
    public final int kind;
    public final FavoriteDao owner;

    public MovieWatchInsertCallable(FavoriteDao favoriteDao, MovieWatch[] movieWatchArr, int i) {
        this.kind = i;
        this.owner = favoriteDao;
        this.watches = movieWatchArr;
    }

    public final Unit insertWatches() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Dispatcher) this.owner.database).beginTransaction();
                // If handleAll throws partway, setTransactionSuccessful is skipped and
                // endTransaction rolls the whole batch back, so no watch in the array is left
                // half-applied.
                try {
                    ((EntityAdapter) owner.deleteAdapter).handleAll(watches);
                    ((Dispatcher) owner.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) owner.database).endTransaction();
                }
                return unit;
            default:
                ((Dispatcher) this.owner.database).beginTransaction();
                // Any kind other than 0 uses the update adapter, which matches each watch by its
                // id.
                try {
                    ((EntityAdapter) owner.updateAdapter).handleAll(watches);
                    ((Dispatcher) owner.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) owner.database).endTransaction();
                }
                return unit;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The Unit from insertWatches is dropped, and Unit.INSTANCE is returned directly
                // for both kinds.
                insertWatches();
                return Unit.INSTANCE;
            }
            default: {
                insertWatches();
                return Unit.INSTANCE;
            }
        }
    }
}
