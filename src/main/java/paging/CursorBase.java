package paging;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * The same query paging source as CursorPagingSource under the name the list mappers use; they
 * write convert.
 */
public abstract class CursorBase extends CursorPagingSource {
    public CursorBase(SupportSQLiteQuery query, RoomDatabase database, String[] tables) {
        super(query, database, tables);
    }

    /**
     * The cursor is closed when this returns, so the items must not keep it.
     */
    public abstract List convert(Cursor cursor);

    @Override
    public final List convertRows(Cursor cursor) {
        // Paging reads through convertRows, and this hand-off lets the list mappers write convert
        // instead.
        return convert(cursor);
    }
}
