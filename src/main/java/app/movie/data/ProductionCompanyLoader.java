/*
 * Holds two unrelated sets of state, chosen by constructor. The no-arg constructor fills the
 * fields with an ObjectPool, a SimpleMap from node to dependency list, a list and a set, and visit
 * orders nodes through that map. The Dispatcher constructor instead stores the database and the
 * favorite_production_company statement adapters, and loadProductionCompanies queries through it.
 * Each method casts the fields it reads, so visit works only after the first constructor and
 * loadProductionCompanies only after the second.
 */
package app.movie.data;

import android.database.Cursor;

import app.analytics.QueryFactory;
import app.collection.LongSparseMap;
import app.collection.SimpleMap;
import app.dao.OwnerInsertAdapter;
import app.database.Dispatcher;
import app.database.PooledQuery;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.pool.ObjectPool;
import app.relation.RelationFetcher;
import app.sql.PlaceholderBinder;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.nd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.TreeMap;

public final class ProductionCompanyLoader implements RelationLoader {
    public final Object cache;
    public final Object dependencyMap;
    public final Object sortedList;
    public final Object visitedSet;
    // The favorite_production_company DAO's adapters under the names the DAO tasks use: one
    // favourite added (a company already there is kept), or rows put back as they were (an undo
    // keeps the original date).
    public Object insertionAdapter;
    public Object bulkInsertionAdapter;

    public ProductionCompanyLoader() {
        this.cache = new ObjectPool(10, 1);
        this.dependencyMap = new SimpleMap();
        this.sortedList = new ArrayList();
        this.visitedSet = new HashSet();
    }

    public ProductionCompanyLoader(Dispatcher dispatcher) {
        this.cache = dispatcher;
        // insertionAdapter below is set to this same object.
        this.dependencyMap = new OwnerInsertAdapter(this, dispatcher, 11);
        this.sortedList = new FavoriteProductionCompanyDeleteUpdateAdapter(dispatcher, 0);
        this.visitedSet = new FavoriteProductionCompanyDeleteUpdateAdapter(dispatcher, 1);
        this.insertionAdapter = this.dependencyMap;
        this.bulkInsertionAdapter = new dao.TableStatementAdapter(dispatcher, "favorite_production_company", "REPLACE") {
        };
    }

    /**
     * Fills a LongSparseMap keyed by production_company_id: each requested id that has a row gets
     * a FavoriteProductionCompanyEntity as its value, and the other keys keep theirs.
     */
    public final void loadProductionCompanies(LongSparseMap relationMap) {
        if (!relationMap.isEmpty()) {
            // Maps over 999 keys go through RelationFetcher in chunks, each routed back here by
            // FavoriteLoaderCallback kind 1.
            if (relationMap.size() > 999) {
                RelationFetcher.fetchInChunks(relationMap, false, new FavoriteLoaderCallback(this, 1));
                return;
            }
            StringBuilder builder = nd.p("SELECT `production_company_id`,`date_added` FROM `favorite_production_company` WHERE `production_company_id` IN (");
            int argCount = PlaceholderBinder.appendPlaceholders(relationMap, builder, ")");
            String sql = builder.toString();
            TreeMap treeMap = PooledQuery.QUERY_POOL;
            PooledQuery statement = QueryFactory.acquire(sql, argCount);
            // Numbering starts at 1; each bindKeyAt result is the next index.
            int argIndex = 1;
            for (int index = 0; index < relationMap.size(); index++) {
                argIndex = PlaceholderBinder.bindKeyAt(relationMap, index, statement, argIndex, argIndex, 1);
            }
            Cursor cursor = d_2.O((Dispatcher) this.cache, statement, false);
            try {
                int columnIndex = c_2.C(cursor, "production_company_id");
                if (columnIndex != -1) {
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(columnIndex);
                        if (relationMap.containsKey(key)) {
                            // Column 0 is production_company_id and column 1 is date_added, as
                            // selected.
                            FavoriteProductionCompanyEntity favoriteProductionCompanyEntity = new FavoriteProductionCompanyEntity(cursor.getInt(0), cursor.getLong(1));
                            relationMap.put(key, favoriteProductionCompanyEntity);
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    // Depth-first visit that appends each node after its dependencies; a node met again while still being visited is a cycle.
    public final void visit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node already in the output returns at once, so a dependency shared by several nodes is
        // added only once.
        if (!arrayList.contains(obj)) {
            if (hashSet.contains(obj)) {
                throw new RuntimeException("This graph contains cyclic dependencies");
            }
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((SimpleMap) this.dependencyMap).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int index = 0; index < size; index++) {
                    visit(arrayList2.get(index), arrayList, hashSet);
                }
            }
            // Leaving the in-progress set before appending means a later path to this node hits
            // the first check, not a false cycle. With a→[b] and b→[c], visit(a) appends c, b, a.
            // With a→[b] and b→[a], visit(a) reaches a again while it is still in the set and
            // throws.
            hashSet.remove(obj);
            arrayList.add(obj);
        }
    }
}
