/*
 * Serves two roles through the same untyped fields. Built with no arguments, it is an HTTP request
 * builder: database holds the URL, method the verb, headers a HeadersBuilder, body the
 * RequestBody, and tags a per-class map. Built with a dispatcher, it is a DAO whose loaders fill
 * LongMap keys with rows fetched by movie_id, and since every field is cast at use, a method works
 * only on an instance built for its role. The three loaders share one shape: skip empty maps, hand
 * large key sets to ChunkedQuery, otherwise build an IN query with the keys bound to its
 * placeholders and copy matching rows into the map.
 */
package app.movie.data;

import http.HttpRequest;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import headers.HeadersBuilder;
import chunk.ChunkedQuery;
import args.ArgUtil;
import persistence.Dispatcher;
import persistence.QueryStatement;
import util.Checks;
import android.database.Cursor;
import app.analytics.QueryFactory;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.MovieRateEntity;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.nd;
import app.collection.LongMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class RequestBuilder implements RelationLoader {
    /**
     * Holds the dispatcher in DAO form and the HttpUrl in request form, and build() rejects it
     * when null.
     */
    public Object database;
    public Object method;
    public Object headers;
    public Object body;
    public Object tags;

    /**
     * Starts a request as GET with no body and a shared empty tags map, which tag() swaps for a
     * mutable map on first insert.
     */
    public RequestBuilder() {
        tags = Collections.emptyMap();
        method = "GET";
        headers = new HeadersBuilder(1);
    }

    /**
     * Each map value is an ArrayList that collects every category_movie row for that movie id.
     * Rows are appended rather than replaced, and keys whose value is not a list are skipped.
     */
    public final void loadCategoryMovies(LongMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks
        if (map.size() > 999) {
            // A map of 1,000 keys takes this path, while 999 keys or fewer go into a single query.
            // This loader passes true to runChunked, whereas the other two pass false.
            ChunkedQuery.runChunked(map, true, new BatchCallback(this, 0));
            return;
        }
        StringBuilder builder = nd.p("SELECT `cm_id`,`category_id`,`movie_id`,`date_added` FROM `category_movie` WHERE `movie_id` IN (");
        // The returned count sizes the pooled QueryStatement acquired next.
        int count = ArgUtil.appendPlaceholders(map, builder, ")");
        String sql = builder.toString();
        TreeMap pool = QueryStatement.queryPool;
        QueryStatement query = QueryFactory.acquire(sql, count);
        // Binding starts at 1 because SQL parameters are 1-based, and each bindKeys result becomes
        // the starting index for the next key.
        int bindIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            bindIndex = ArgUtil.bindKeys(map, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = c_2.C(cursor, "movie_id");
            // Without a movie_id column the method adds nothing and returns, and the finally still
            // closes the cursor.
            if (movieIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getLong(movieIdIndex), null);
                if (list != null) {
                    // Columns are read by position in SELECT order: cm_id is 0, category_id 1,
                    // movie_id 2 and date_added 3.
                    long id = cursor.getLong(0);
                    long categoryId = cursor.getLong(1);
                    int movieId = cursor.getInt(2);
                    long dateAdded = cursor.getLong(3);
                    list.add(new CategoryMovieEntity(movieId, id, categoryId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike loadCategoryMovies, this replaces each matched key's value with a
     * FavoriteMovieEntity, so a key with no favorite row keeps whatever value it already held.
     */
    public final void loadFavoriteMovies(LongMap map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            ChunkedQuery.runChunked(map, false, new BatchCallback(this, 1));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`date_added` FROM `favorite_movie` WHERE `movie_id` IN (");
        int count = ArgUtil.appendPlaceholders(map, builder, ")");
        String sql = builder.toString();
        TreeMap pool = QueryStatement.queryPool;
        QueryStatement query = QueryFactory.acquire(sql, count);
        int bindIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            bindIndex = ArgUtil.bindKeys(map, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = c_2.C(cursor, "movie_id");
            if (movieIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdIndex);
                // Rows whose movie_id was not requested are ignored, and if several rows share a
                // key, the last one read wins.
                if (map.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    long dateAdded = cursor.getLong(1);
                    map.put(key, new FavoriteMovieEntity(movieId, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Follows the same flow as loadFavoriteMovies over movie_rate, storing a MovieRateEntity per
     * matched key with rate taken from column 1 and date_added from column 2.
     */
    public final void loadMovieRates(LongMap map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            ChunkedQuery.runChunked(map, false, new BatchCallback(this, 2));
            return;
        }
        StringBuilder builder = nd.p("SELECT `movie_id`,`rate`,`date_added` FROM `movie_rate` WHERE `movie_id` IN (");
        int count = ArgUtil.appendPlaceholders(map, builder, ")");
        String sql = builder.toString();
        TreeMap pool = QueryStatement.queryPool;
        QueryStatement query = QueryFactory.acquire(sql, count);
        int bindIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            bindIndex = ArgUtil.bindKeys(map, i, query, bindIndex, bindIndex, 1);
        }
        Cursor cursor = d_2.O((Dispatcher) database, query, false);
        try {
            int movieIdIndex = c_2.C(cursor, "movie_id");
            if (movieIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                long key = cursor.getLong(movieIdIndex);
                if (map.containsKey(key)) {
                    int movieId = cursor.getInt(0);
                    int rate = cursor.getInt(1);
                    long dateAdded = cursor.getLong(2);
                    map.put(key, new MovieRateEntity(movieId, rate, dateAdded));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Only the URL is validated here, and method, headers, body and tags pass into HttpRequest as
     * they stand.
     */
    public final HttpRequest build() {
        if ((HttpUrl) database == null) {
            throw new IllegalStateException("url == null");
        } else {
            return new HttpRequest(this);
        }
    }

    /**
     * Checks run in order: null, then empty, then a body on a verb that may not carry one, then a
     * missing body on a verb that needs one. For example, method("POST", null) throws "method POST
     * must have a request body.", and because fields are assigned only after every check, a
     * rejected call leaves the builder unchanged.
     */
    public final void method(String httpMethod, RequestBody requestBody) {
        if (httpMethod == null) {
            throw new NullPointerException("method == null");
        }
        if (httpMethod.length() == 0) {
            throw new IllegalArgumentException("method.length() == 0");
        }
        if (requestBody != null && !Checks.permitsBody(httpMethod)) {
            throw new IllegalArgumentException(nd.o("method ", httpMethod, " must not have a request body."));
        }
        if (requestBody == null && (httpMethod.equals("POST") || httpMethod.equals("PUT") || httpMethod.equals("PATCH") || httpMethod.equals("PROPPATCH") || httpMethod.equals("REPORT"))) {
            throw new IllegalArgumentException(nd.o("method ", httpMethod, " must have a request body."));
        }
        this.method = httpMethod;
        this.body = requestBody;
    }

    public final void addHeader(String name) {
        ((HeadersBuilder) headers).add(name);
    }

    /**
     * A null value removes that type's tag. Whenever the map is empty, including after removals, a
     * new LinkedHashMap replaces it before the put. type.cast throws ClassCastException when value
     * is not an instance of type.
     */
    public final void tag(Class type, Object value) {
        if (type == null) {
            throw new NullPointerException("type == null");
        
        } else if (value == null) {
            ((Map) tags).remove(type);
        
        } else {
            
            if (((Map) tags).isEmpty()) {
                tags = new LinkedHashMap();
            
            }
            
            ((Map) tags).put(type, type.cast(value));
        
        }
    }

    /**
     * Leaves every field null, skipping the GET, headers and tags defaults of the no-argument
     * constructor.
     */
    public RequestBuilder(int i) {}

    /**
     * The person_detail_movie DAO over the database: database holds the dispatcher, method the
     * insertion adapter (CallableTask kind 0), headers and body the delete and update adapters.
     */
    public RequestBuilder(app.db.Dispatcher database) {
        this.database = database;
        this.method = new EntityInsertAdapter(database, 4);
        this.headers = new PersonDetailMovieMutationAdapter(database, 0);
        this.body = new PersonDetailMovieMutationAdapter(database, 1);
    }
}
