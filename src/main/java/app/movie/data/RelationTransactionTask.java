/*
 * Runs one CategoryMovieMutator over an array of CategoryMovieEntity rows inside a single database
 * transaction, as a Callable. Mode 0 uses the loader's favoriteLoader and any other mode its
 * rateLoader. call runs runInTransaction in every mode and returns UnitValue.INSTANCE.
 */
package app.movie.data;

import app.db.Dispatcher;
import app.movie.entity.CategoryMovieEntity;
import app.result.UnitValue;

import java.util.concurrent.Callable;

public final class RelationTransactionTask implements Callable {
    public final int mode;
    public final MovieRelationLoader relations;
    public final CategoryMovieEntity[] entities;

    public RelationTransactionTask(MovieRelationLoader relations, CategoryMovieEntity[] entities, int mode) {
        this.mode = mode;
        this.relations = relations;
        this.entities = entities;
    }

    public final UnitValue runInTransaction() {
        UnitValue unit = UnitValue.INSTANCE;
        int mode = this.mode;
        CategoryMovieEntity[] entities = this.entities;
        MovieRelationLoader relations = this.relations;
        switch (mode) {
            case 0:
                Dispatcher db0 = relations.database;
                db0.beginTransaction();
                // markSuccessful is reached only when applyAll returns normally; if applyAll
                // throws, endTransaction still runs in finally, but the transaction is left
                // unmarked.
                try { relations.favoriteLoader.applyAll(entities); db0.markSuccessful(); }
                finally { db0.endTransaction(); }
                break;
            default:
                Dispatcher db1 = relations.database;
                db1.beginTransaction();
                try { relations.rateLoader.applyAll(entities); db1.markSuccessful(); }
                finally { db1.endTransaction(); }
                break;
        }
        return unit;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (mode) {
            case 0: runInTransaction(); break;
            default: runInTransaction(); break;
        }
        return unit;
    }
}
