/*
 * Serves two unrelated roles through the same fields, depending on which constructor runs. Built
 * from views, it holds a linear layout, three buttons and a recycler view, each stored under two
 * names. Built from a Dispatcher, it holds that Dispatcher, an insert adapter, two mutation
 * adapters and a Shared2Isolated wrapper. loadFavoritePersons casts rootLayout to Dispatcher, so
 * it needs the second form; it fills the given map from favorite_person rows whose person_id is
 * one of its keys.
 */
package app.movie.data;

import android.database.Cursor;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import adapter.Shared2Isolated;
import collection.LongKeyMap;
import storage.Dispatcher;
import db.QueryStatement;
import app.movie.entity.FavoritePersonEntity;
import query.QueryFactory;
import relation.RelationUtil;
import util.StringUtil;

import com.google.android.gms.internal.ads.nd;

import java.util.TreeMap;

public final class FavoritePersonDao2 implements RelationLoader {
    public final Object ytsFiles;
    public final Object rootLayout;
    public final Object nextButton;
    public final Object previousButton;
    public final Object ytsRecycler;
    // The genre picker binding's views (layout constructor) under the names the dialog uses.
    public Object buttonApply, buttonReset, buttonSaveGenre, recyclerView;
    // Dispatcher constructor: rootLayout under the name the person lists use.
    public Object layout;

    public FavoritePersonDao2(final LinearLayout layout, final AppCompatButton button, final AppCompatButton button1,
            final AppCompatButton button2, final RecyclerView view) {
        rootLayout = layout;
        ytsFiles = button;
        nextButton = button1;
        previousButton = button2;
        ytsRecycler = view;
        buttonApply = button;
        buttonReset = button1;
        buttonSaveGenre = button2;
        recyclerView = view;
    }

    public FavoritePersonDao2(final Dispatcher source) {
        rootLayout = source;
        layout = source;
        ytsFiles = new EntityInsertAdapter(source, 5);
        nextButton = new PersonPopularMutationAdapter(source, 0);
        previousButton = new PersonPopularMutationAdapter(source, 1);
        ytsRecycler = new Shared2Isolated(this, source, 11);
    }

    /**
     * Only keys already present in the map are filled; keys with no favorite_person row keep their
     * previous value.
     */
    public final void loadFavoritePersons(final LongKeyMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load them in chunks.
        if (map.size() > 999) {
            // Larger maps are passed to RelationUtil.fetch with a LoaderCallback of kind 4, and
            // this call issues no query of its own.
            RelationUtil.fetch(map, false, new LoaderCallback(this, 4));
            return;
        }
        final StringBuilder builder = nd.p("SELECT `person_id`,`date_added` FROM `favorite_person` WHERE `person_id` IN (");
        // The count returned here sizes the pooled statement acquired below.
        final int argCount = StringUtil.appendPlaceholders(map, builder, ")");
        final String sql = builder.toString();
        final TreeMap pool = QueryStatement.queryPool;
        final QueryStatement statement = QueryFactory.acquire(sql, argCount);
        int argIndex = 1;
        // Each bindKeyAt result becomes the argIndex for the next key, starting at 1, so keys bind
        // in map index order.
        for (int i = 0; i < map.size(); i++) {
            argIndex = StringUtil.bindKeyAt(map, i, statement, argIndex, argIndex, 1);
        }
        final Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) rootLayout, statement, false);
        try {
            final int itemKeyIndex = com.bumptech.glide.c_2.C(cursor, "person_id");
            // If the cursor has no person_id column, the method returns without changing the map;
            // the finally still closes the cursor.
            if (itemKeyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                final long key = cursor.getLong(itemKeyIndex);
                if (map.containsKey(key)) {
                    final int tempKey;
                    // Columns 0 and 1 are read by position, matching the SELECT order person_id,
                    // date_added.
                    tempKey = cursor.getInt(0);
                    final long _tmpDateAdded;
                    _tmpDateAdded = cursor.getLong(1);
                    final FavoritePersonEntity _item;
                    _item = new FavoritePersonEntity(tempKey, _tmpDateAdded);
                    // put replaces the key's value, so a repeated person_id keeps the last row
                    // read.
                    map.put(key, _item);
                }
            }
        } finally {
            cursor.close();
        }
    }
}
