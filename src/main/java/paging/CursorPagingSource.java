package paging;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A paging source over one Room query, read page by page with LIMIT and OFFSET (the keys are row
 * offsets). Subclasses turn a page's cursor into items. Any write to one of the given tables
 * invalidates the source, so the list reloads from a new one.
 */
public abstract class CursorPagingSource extends PagingSource<Integer, Object> {
    public final SupportSQLiteQuery query;
    public final RoomDatabase database;
    public final String[] tables;
    // rows the query returns; -1 until the first load counts them
    public final AtomicInteger itemCount = new AtomicInteger(-1);
    private final InvalidationTracker.Observer observer;
    /**
     * This is set on the first load, so the tracker gets the observer once per source.
     */
    private boolean observing;

    public CursorPagingSource(SupportSQLiteQuery query, RoomDatabase database, String[] tables) {
        this.query = query;
        this.database = database;
        this.tables = tables;
        // A write to any of the tables invalidates this source, and paging then makes a new one.
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set<String> changed) {
                invalidate();
            }
        };
    }

    public abstract List convertRows(Cursor cursor);

    @Override
    public Object load(LoadParams<Integer> params, Continuation<? super LoadResult<Integer, Object>> continuation) {
        // Room refuses queries on the main thread, so the page is read on the database's query
        // executor.
        Function2 block = (scope, inner) -> loadNow(params);
        return BuildersKt.withContext(ExecutorsKt.from(this.database.getQueryExecutor()), block, continuation);
    }

    private LoadResult<Integer, Object> loadNow(LoadParams<Integer> params) {
        if (!this.observing) {
            this.observing = true;
            // Because the observer is weak, the tracker keeps no strong reference to this source.
            this.database.getInvalidationTracker().addWeakObserver(this.observer);
        }
        int count = this.itemCount.get();
        // A refresh always recounts because rows may have changed. Other loads reuse the count.
        if (count < 0 || params instanceof LoadParams.Refresh) {
            count = countRows();
            this.itemCount.set(count);
        }
        // The first load has no key and starts at row 0.
        int key = params.getKey() == null ? 0 : params.getKey();
        int limit = params.getLoadSize();
        // Refresh past the end: with count 45, limit 20 and key 60, the offset is 25 and rows 25
        // to 44 are read.
        int offset;
        if (params instanceof LoadParams.Prepend) {
            // the rows just before key
            limit = Math.min(key, limit);
            // For example, key 10 with load size 30 reads 10 rows from offset 0, and key 50 reads
            // 30 rows from offset 20.
            offset = Math.max(0, key - params.getLoadSize());
        } else if (params instanceof LoadParams.Refresh && key >= count) {
            // a refresh past the end shows the last page
            offset = Math.max(0, count - limit);
        } else {
            offset = key;
        }
        List data = readRows(limit, offset);
        // A write during the read may have made this page stale. Invalid makes paging drop the
        // page and load from a new source.
        if (getInvalid()) {
            return new LoadResult.Invalid<>();
        }
        int end = offset + data.size();
        // There is no earlier page at row 0 or on an empty page.
        Integer prevKey = offset <= 0 || data.isEmpty() ? null : offset;
        // For example, count 45, offset 40 and 5 rows give end 45, so there is no next key and 0
        // items after.
        Integer nextKey = data.isEmpty() || end >= count ? null : end;
        // The offset is the number of items before, and the rows left are the items after, which
        // lets placeholders fill the rest.
        return new LoadResult.Page<Integer, Object>(data, prevKey, nextKey, offset, Math.max(0, count - end));
    }

    private int countRows() {
        // The count wraps the query as a subquery so its filters apply. An empty result counts as
        // 0.
        try (Cursor cursor = this.database.query(wrap("SELECT COUNT(*) FROM ( " + this.query.getSql() + " )"), null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    private List readRows(int limit, int offset) {
        // Limit and offset are ints joined into the SQL, while wrap still binds the query's own
        // arguments.
        try (Cursor cursor = this.database.query(wrap("SELECT * FROM ( " + this.query.getSql() + " ) LIMIT " + limit + " OFFSET " + offset), null)) {
            return convertRows(cursor);
        }
    }

    // the given SQL around the query, with the query's own arguments bound
    private SupportSQLiteQuery wrap(String sql) {
        SupportSQLiteQuery source = this.query;
        return new SupportSQLiteQuery() {
            @Override
            public String getSql() {
                return sql;
            }

            @Override
            public void bindTo(SupportSQLiteProgram statement) {
                source.bindTo(statement);
            }

            @Override
            public int getArgCount() {
                return source.getArgCount();
            }
        };
    }

    /** After an invalidation the new list starts around the row the user was looking at. */
    @Override
    public Integer getRefreshKey(PagingState<Integer, Object> state) {
        Integer anchor = state.getAnchorPosition();
        // For example, anchor 100 with initial load 60 gives key 70, which puts the anchor
        // mid-page. Near the top the key stops at 0.
        return anchor == null ? null : Math.max(0, anchor - state.getConfig().initialLoadSize / 2);
    }

    @Override
    public boolean getJumpingSupported() {
        // Row-offset keys let paging jump straight to a far position.
        return true;
    }
}
