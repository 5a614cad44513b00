/*
 * Runs one prepared SupportQuery on the owner's database and turns the first result row into a
 * value. Kind 0 builds a FavoritePersonEntity from person_id and date_added, and any other kind
 * reads column 0 as an Integer. The cursor is closed in a finally block after each call, while the
 * statement itself is released only in finalize.
 */
package app.movie.data;

import android.database.Cursor;

import app.database.Dispatcher;
import sqlquery.SupportQuery;
import app.movie.entity.FavoritePersonEntity;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.util.concurrent.Callable;

public final class CursorQueryCallable implements Callable {
    public final int kind;
    public final FavoritePersonLoader2 owner;
    public final SupportQuery statement;

    public CursorQueryCallable(FavoritePersonLoader2 favoritePersonLoader2, SupportQuery pooledQuery, int kind) {
        this.kind = kind;
        this.owner = favoritePersonLoader2;
        this.statement = pooledQuery;
    }

    @Override
    public final Object call() {
        // Stays null when the cursor has no row, so an absent person gives null rather than an
        // exception.
        Object result = null;
        SupportQuery pooledQuery = this.statement;
        FavoritePersonLoader2 favoritePersonLoader2 = this.owner;
        Cursor cursor;
        switch (this.kind) {
            case 0:
                cursor = d_2.O((Dispatcher) favoritePersonLoader2.database, pooledQuery, false);
                try {
                    int personIdIndex = c_2.D(cursor, "person_id");
                    int dateAddedIndex = c_2.D(cursor, "date_added");
                    // Only the first row counts; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        result = new FavoritePersonEntity(cursor.getInt(personIdIndex), cursor.getLong(dateAddedIndex));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                cursor = d_2.O((Dispatcher) favoritePersonLoader2.database, pooledQuery, false);
                try {
                    // A NULL in column 0 is treated like no row and gives null, not a number.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        int kind = this.kind;
        SupportQuery pooledQuery;
        // Both kinds release the same statement, so kind does not affect cleanup.
        switch (kind) {
            case 0:
                pooledQuery = this.statement;
                pooledQuery.release();
                return;
            default:
                pooledQuery = this.statement;
                pooledQuery.release();
                return;
        }
    }
}
