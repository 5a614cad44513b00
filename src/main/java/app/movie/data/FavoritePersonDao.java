/*
 * Batch-loads favorite-person rows into a caller's LongSparseArray keyed by person id. The three
 * constructors give the four final fields different roles: empty maps, the views of a row binding,
 * or a Dispatcher with its cache callback and two person adapters. loadFavoritesByIds casts
 * database to Dispatcher, so it works only on instances built with the Dispatcher constructor.
 */
package app.movie.data;

import storage.Dispatcher;
import storage.RoomSQLiteQuery;
import android.database.Cursor;
import android.util.SparseArray;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import query.QueryFactory;
import app.movie.entity.FavoritePersonEntity;
import binding.ArgBinder;
import callbacks.CacheCallback;
import java.util.TreeMap;
import relations.RelationUtil;
import collection.ArrayMap;
import collection.LongSparseArray;

public final class FavoritePersonDao implements RelationLoader {
    public final Object database;
    public final Object cache;
    public final Object favoriteIds;
    public final Object updateAdapter;
    // The topic row binding's views: root, card, image and title.
    public Object root, cardView, movieImage, movieTitle;

    public FavoritePersonDao() {
        this.database = new ArrayMap();
        this.cache = new SparseArray<>();
        this.favoriteIds = new LongSparseArray();
        this.updateAdapter = new ArrayMap();
    }

    /**
     * Stores each view twice, once in a generic final field and once in its named field.
     */
    public FavoritePersonDao(ConstraintLayout constraintLayout, CardView cardView, AppCompatImageView appCompatImageView, TextView textView) {
        this.database = constraintLayout;
        this.cache = cardView;
        this.favoriteIds = appCompatImageView;
        this.updateAdapter = textView;
        this.root = constraintLayout;
        this.cardView = cardView;
        this.movieImage = appCompatImageView;
        this.movieTitle = textView;
    }

    /**
     * The cache callback gets this DAO, the dispatcher and code 17; the two person adapters differ
     * only by kind 0 and 1.
     */
    public FavoritePersonDao(Dispatcher dispatcher) {
        this.database = dispatcher;
        this.cache = new CacheCallback(this, dispatcher, 17);
        this.favoriteIds = new MovieDetailPersonAdapter(dispatcher, 0);
        this.updateAdapter = new MovieDetailPersonAdapter(dispatcher, 1);
    }

    /**
     * Fills the given array in place: its keys are the person ids asked for, each key with a
     * favorite row gets a FavoritePersonEntity as its value, and keys without a row keep their old
     * value.
     */
    public final void loadFavoritesByIds(LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // For example, 1000 keys go to the recursive fetcher with kind 2, while 999 still fit in
        // one query.
        if (longSparseArray.size() > 999) {
            // Too many keys for one statement; let the recursive fetcher split them.
            RelationUtil.recursiveFetch(longSparseArray, false, new RelationFetchFunction(this, 2));
        } else {
            StringBuilder sb = new StringBuilder("SELECT `person_id`,`date_added` FROM `favorite_person` WHERE `person_id` IN (");
            // The count returned here becomes the query's argument count.
            int size = ArgBinder.appendPlaceholders(longSparseArray, sb, ")");
            String string = sb.toString();
            TreeMap map = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery statement = QueryFactory.create(string, size);
            int index = 1;
            for (int i = 0; i < longSparseArray.size(); i++) {
                // bindArg returns the next placeholder position, so each key takes the slot after
                // the previous one, starting at 1.
                index = ArgBinder.bindArg(longSparseArray, i, statement, index, index, 1);
            }
            Cursor cursorQuery = com.bumptech.glide.d_2.O((Dispatcher) this.database, statement, false);
            try {
                int columnIndex = com.bumptech.glide.c_2.C(cursorQuery, "person_id");
                // A missing person_id column yields -1, and then the array is left as it was.
                if (columnIndex != -1) {
                    while (cursorQuery.moveToNext()) {
                        long j = cursorQuery.getLong(columnIndex);
                        // Only keys that were asked for are overwritten; columns 0 and 1 are
                        // person_id and date_added in the SELECT's order.
                        if (longSparseArray.containsKey(j)) {
                            FavoritePersonEntity favoritePersonEntity = new FavoritePersonEntity(cursorQuery.getInt(0), cursorQuery.getLong(1));
                            longSparseArray.put(j, favoritePersonEntity);
                        }
                    }
                }
            } finally {
                // Closing in finally releases the cursor even if reading a row throws.
                cursorQuery.close();
            }
        }
    }
}
