/*
 * Fills an IdRows map of person ids with FavoritePersonEntity values read from the favorite_person
 * table. The Dispatcher constructor sets up the database with its adapters and task, while the
 * layout constructor puts views into the same fields, so loadFavorites only works on an instance
 * built from a Dispatcher.
 */
package app.movie.data;

import android.database.Cursor;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.nd;

import java.util.TreeMap;

import analytics.QueryFactory;
import app.movie.entity.FavoritePersonEntity;
import collection.IdRows;
import querybuilder.PlaceholderWriter;
import relation.ChunkedLoader;
import storage.Dispatcher;
import storage.SqlQuery;
import tasks.ActionTask;

public final class FavoritePersonLoader
        implements RelationLoader {
    public final Object database;
    public final Object view;
    public final Object loader;
    public final Object helper;
    // Layout constructor: the provider grid, as the watch options screen names it.
    public RecyclerView providerList;

    /**
     * view and providerList both hold the same RecyclerView.
     */
    public FavoritePersonLoader(LinearLayout outer1, LinearLayout outer2, RecyclerView recyclerView, LinearLayout outer3) {
        this.database = outer1;
        this.helper = outer2;
        this.view = recyclerView;
        this.loader = outer3;
        this.providerList = recyclerView;
    }

    public FavoritePersonLoader(Dispatcher outerDatabase) {
        this.database = outerDatabase;
        this.helper = new EntityInsertAdapter(outerDatabase, 7);
        new PersonTrendingEntityAdapter(outerDatabase, 0);
        this.view = new PersonTrendingEntityAdapter(outerDatabase, 1);
        this.loader = new ActionTask(this, outerDatabase, 13);
    }

    /**
     * Ids with no favorite_person row keep their existing value in rows; an empty map returns
     * before any query is built.
     */
    public final void loadFavorites(IdRows rows) {
        if (rows.isEmpty()) {
            return;
        }
        // More than 999 ids go to ChunkedLoader with a ChunkCallback instead, which keeps each IN
        // list within 999 bound parameters.
        if (rows.size() > 999) {
            ChunkedLoader.loadChunked(rows, false, new ChunkCallback(this, 6));
            return;
        }
        StringBuilder builder = nd.p("SELECT `person_id`,`date_added` FROM `favorite_person` WHERE `person_id` IN (");
        int argCount = PlaceholderWriter.appendPlaceholders(rows, builder, ")");
        // read only for its side effect; the value is unused
        TreeMap pool = SqlQuery.POOL;
        SqlQuery m = QueryFactory.create(builder.toString(), argCount);
        // n2 starts at 1, the first SQL parameter index, and each bindId result is passed into the
        // next call.
        int n2 = 1;
        for (int i2 = 0; i2 < rows.size(); i2++) {
            n2 = PlaceholderWriter.bindId(rows, i2, m, n2, n2, 1);
        }
        Cursor query = com.bumptech.glide.d_2.O((Dispatcher) this.database, m, false);
        try {
            int columnIndex = com.bumptech.glide.c_2.C(query, "person_id");
            // A -1 column index ends the method without filling any row; the finally block still
            // closes the cursor.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long j = query.getLong(columnIndex);
                // Only ids already present in rows get a value, and columns 0 and 1 follow the
                // SELECT order person_id, date_added.
                if (rows.contains(j)) {
                    rows.put(j, new FavoritePersonEntity(query.getInt(0), query.getLong(1)));
                }
            }
        } finally {
            query.close();
        }
    }
}
