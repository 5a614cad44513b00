/*
 * Turns a database cursor into a list of movies, people, production companies or reviews, and the
 * kind number fixed at construction picks which of these the mapper builds. For every kind except
 * reviews, convert walks the rows twice. The first pass collects each row's id as a key in
 * LongKeyMap (or IdRows) instances and hands those maps to the stored loader. It then rewinds the
 * cursor, and the second pass builds one result object per row from its columns plus the values
 * stored under its id. Each branch casts the loader to one concrete type, so kind and loader must
 * be chosen together. Branches that look up columns with C treat a missing column as null, 0, 0.0
 * or false; branches that use D read every index with no such check.
 */
package app.movie.data;

import android.database.Cursor;

import app.movie.data2.Movie;
import app.movie.data2.Person;
import app.movie.data2.ProductionCompany;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.MovieReview;

import collection.LongKeyMap;

import java.util.ArrayList;

/**
 * A mapper never changes branch or loader after construction, because both fields are final and
 * only the constructors assign them. So an instance always yields the same item type from every
 * cursor it converts.
 */
public final class CursorListMapper extends paging.CursorBase {
    /**
     * Selects the branch in convert. Values 0 through 17 each have their own case, and any other
     * value, negative ones included, falls through to the production-company branch at the end.
     */
    public final int kind;
    /**
     * The loader handed the id-keyed maps between the two passes. Each branch casts it to a
     * specific type, so a loader whose type does not match the kind fails with a
     * ClassCastException at that cast, before any result is built.
     */
    public final RelationLoader target;

    /**
     * Passes mapper, uriMatcher and references straight to the base class and stores the branch
     * selector and loader; nothing here checks that rl fits the kind given as Function.
     */
    public CursorListMapper(RelationLoader rl, query.Source mapper, androidx.room.RoomDatabase uriMatcher, String[] references, int Function) {
        super(mapper, uriMatcher, references);
        this.kind = Function;
        this.target = rl;
    }

    /**
     * Same as the other constructor except for the type of the second argument, which is also just
     * forwarded to the base class; the kind and loader are stored the same way.
     */
    public CursorListMapper(RelationLoader rl, database.Scheduler mapper, androidx.room.RoomDatabase uriMatcher, String[] references, int Function) {
        super(mapper, uriMatcher, references);
        this.kind = Function;
        this.target = rl;
    }

    // A first pass over the rows collects the keys so the loader can fill in the related rows,
    // then the cursor is rewound and each row is mapped.
    @Override
    public final ArrayList convert(Cursor cursor) {
        // Reads the field once into a local, which every branch then casts to its own loader type.
        RelationLoader target = this.target;
        // Each case returns from inside its block, so no case falls through into the next; the
        // switch ends with a default, so every kind value leads to a return.
        switch (this.kind) {
            case 0: {
                // Columns may be absent from this query (index -1).
                int idIndex = com.bumptech.glide.c_2.C(cursor, "m_id");
                // Each index comes from C; the checks against -1 in the second pass below are what
                // let a query omit any of these columns.
                int titleIndex = com.bumptech.glide.c_2.C(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.C(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.C(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.C(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.C(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.C(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.C(cursor, "runtime");
                // Will map each movie id to its favorite row; ids go in as keys with null values,
                // and the loader is given the whole map.
                LongKeyMap favorites = new LongKeyMap();
                // Same key set as favorites, used for each movie's rate row.
                LongKeyMap rates = new LongKeyMap();
                // Maps each movie id to a list, unlike the other two maps, because one movie can
                // relate to several entries that the loader adds to that list.
                LongKeyMap companies = new LongKeyMap();
                // First pass. It starts from wherever the cursor is, so rows before the current
                // position are not registered; a fresh cursor sits before the first row, so all
                // rows are seen.
                while (cursor.moveToNext()) {
                    // Putting a key twice for a repeated id leaves a single entry, so the loader
                    // sees each distinct id once.
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    // The key is read once here so the containsKey check and the put use the same
                    // value.
                    long key = cursor.getLong(idIndex);
                    // Only a new id gets a fresh list. With rows whose ids are 7, 7 and 9, the map
                    // ends with two keys, and both rows for id 7 later receive the very same list
                    // object.
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext lands on row 0;
                // without it the first pass leaves the cursor past the last row and the result
                // would be empty.
                cursor.moveToPosition(-1);
                // Kind 0 requires a MovieRelationLoader; any other loader type throws here, after
                // the first pass but before anything is returned.
                MovieRelationLoader loader = (MovieRelationLoader) target;
                // All three loader calls finish before the second pass, so every lookup below sees
                // what they left in the maps.
                loader.loadFavorites(favorites);
                loader.loadRates(rates);
                loader.loadCategories(companies);
                // Sized to the row count, since the second pass adds exactly one item per row.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A missing id column gives id 0. The id is read as int for the entity, while
                    // the map lookups below read the same column as long; id 42 becomes 42 and
                    // 42L.
                    int myId = idIndex == -1 ? 0 : cursor.getInt(idIndex);
                    String title = titleIndex == -1 || cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = originalTitleIndex == -1 || cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = posterPathIndex == -1 || cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = backdropPathIndex == -1 || cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    // There is no null check here: a present but NULL vote_average goes straight
                    // to getFloat, and only a missing column yields 0.0.
                    float voteAverage = voteAverageIndex == -1 ? 0.0F : cursor.getFloat(voteAverageIndex);
                    String releaseDate = releaseDateIndex == -1 || cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    // Like voteAverage, runtime falls back to 0 only when the column is missing,
                    // not when the value is NULL.
                    int runtime = runtimeIndex == -1 ? 0 : cursor.getInt(runtimeIndex);
                    // Assembles the plain row fields in constructor order: id, title, original
                    // title, poster path, backdrop path, vote average, release date, runtime.
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    // The key is the row's id as long, the same value the first pass registered,
                    // so the lookup finds the entry the loader worked on.
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    // Rows sharing an id get the same list instance, so changing it through one
                    // Movie shows up in the others.
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    // Each Movie pairs the row's entity with its favorite, rate and company list,
                    // in that order.
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // An empty cursor still runs both passes and the loader calls with empty maps, and
                // returns an empty list.
                return list;
            }
            // Person branch with optional columns: only one related map, for favorites, is built
            // and loaded.
            case 1: {
                // Columns may be absent from this query (index -1).
                int idIndex = com.bumptech.glide.c_2.C(cursor, "p_id");
                // These come from C like case 0, so each column may be missing and is guarded by
                // the -1 checks below.
                int nameIndex = com.bumptech.glide.c_2.C(cursor, "name");
                int profilePathIndex = com.bumptech.glide.c_2.C(cursor, "profile_path");
                int adultIndex = com.bumptech.glide.c_2.C(cursor, "adult");
                int descriptionIndex = com.bumptech.glide.c_2.C(cursor, "description");
                // Keys are person ids; values start as null for the loader to replace.
                LongKeyMap favorites = new LongKeyMap();
                // Registers every person id from the current position onward; repeated ids
                // collapse into one key.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                }
                // Rewind before the second pass; skipping it would leave the second loop with no
                // rows.
                cursor.moveToPosition(-1);
                ((FavoritePersonLoader2) target).loadFavoritePersons(favorites);
                // One Person per row, so the initial capacity equals the row count.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A missing p_id column gives 0 as the id.
                    int myId = idIndex == -1 ? 0 : cursor.getInt(idIndex);
                    String name = nameIndex == -1 || cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String profilePath = profilePathIndex == -1 || cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                    // SQLite keeps booleans as integers: 1 gives true, 0 gives false, and a
                    // missing column gives false.
                    boolean adult = adultIndex == -1 ? false : cursor.getInt(adultIndex) != 0;
                    String description = descriptionIndex == -1 || cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    // Looked up by the same long id used as the key in the first pass.
                    FavoritePersonEntity favorite = (FavoritePersonEntity) favorites.get(cursor.getLong(idIndex), null);
                    // Person takes its fields directly plus the favorite, rather than wrapping a
                    // separate entity as Movie does.
                    list.add(new Person(myId, name, profilePath, adult, description, favorite));
                }
                // Returns one Person per cursor row, in cursor order.
                return list;
            }
            // Production-company branch with optional columns; only a favorites map is loaded.
            case 2: {
                // Columns may be absent from this query (index -1).
                int idIndex = com.bumptech.glide.c_2.C(cursor, "pc_id");
                int nameIndex = com.bumptech.glide.c_2.C(cursor, "name");
                int logoPathIndex = com.bumptech.glide.c_2.C(cursor, "logo_path");
                // Keys are production-company ids from the pc_id column.
                LongKeyMap favorites = new LongKeyMap();
                // Each row's id becomes a key with a null value, duplicates collapsing into one.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                }
                // Rewinds so the mapping loop below starts again at the first row.
                cursor.moveToPosition(-1);
                ((ProductionCompanyLoader) target).loadProductionCompanies(favorites);
                // Capacity matches the one item added per row.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A missing pc_id column gives id 0; the name and logo below fall back to
                    // null.
                    int myId = idIndex == -1 ? 0 : cursor.getInt(idIndex);
                    String name = nameIndex == -1 || cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String logoPath = logoPathIndex == -1 || cursor.isNull(logoPathIndex) ? null : cursor.getString(logoPathIndex);
                    // The entity type holds the row's own columns; the data2 ProductionCompany
                    // built next wraps it together with the favorite.
                    app.movie.entity.ProductionCompany company = new app.movie.entity.ProductionCompany(myId, name, logoPath);
                    // Same long id as the first-pass key, so it finds the loader's entry for this
                    // company.
                    FavoriteProductionCompanyEntity favorite = (FavoriteProductionCompanyEntity) favorites.get(cursor.getLong(idIndex), null);
                    // One wrapper per row, pairing the entity with its favorite.
                    list.add(new ProductionCompany(company, favorite));
                }
                // Returns the companies in cursor order; empty when the cursor has no rows.
                return list;
            }
            // Movie branch whose columns are looked up with D; unlike cases 0 and 6, no index is
            // compared with -1 afterwards, so the query must supply every column read here.
            case 3: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                // The three maps play the same roles as in case 0: favorites and rates with null
                // placeholders, companies with a list per id.
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass, collecting ids for all three maps from the current cursor position
                // onward.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    // A repeated id keeps its existing list, so duplicate rows share one company
                    // list.
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Moves back to before the first row so the second loop reads every row again.
                cursor.moveToPosition(-1);
                // Kind 3 pairs with MovieUserDataDao, whose methods carry Movie in their names;
                // any other loader type fails at this cast.
                MovieUserDataDao loader = (MovieUserDataDao) target;
                // The favorites, rates and companies maps each go to their own method, and all
                // three run before mapping begins.
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Reads with no -1 guard, which relies on D having found the column.
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    // Vote average and runtime are read without a null check; the string columns
                    // are the only ones that turn SQL NULL into Java null.
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    // The three lookups use the long id, matching the keys put in the first pass.
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    // Builds the Movie exactly as case 0 does, from the entity, favorite, rate and
                    // company list.
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // One Movie per row, in cursor order.
                return list;
            }
            // Same steps as case 3 with required columns; it differs only in needing a
            // MovieUserDataRepository as loader.
            case 4: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // Registers ids in all three maps; the company list is created only the first time
                // an id appears.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewind needed so the mapping loop does not start past the last row.
                cursor.moveToPosition(-1);
                // A loader of any other type throws a ClassCastException here.
                MovieUserDataRepository loader = (MovieUserDataRepository) target;
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                // Second pass: each column is read without a -1 check and joined with the loader's
                // results by id.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    // Each row yields one Movie; duplicate ids yield separate Movies sharing one
                    // company list.
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                return list;
            }
            // Same steps as case 3, but the loader is a RelationFiller, whose methods are named
            // fill rather than load.
            case 5: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass over the rows, registering each id in favorites, rates and companies.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row for the mapping loop.
                cursor.moveToPosition(-1);
                // Kind 5 requires a RelationFiller; the three fill calls receive the maps in the
                // same order as the load calls of the other movie branches.
                RelationFiller loader = (RelationFiller) target;
                loader.fillFavoriteMovies(favorites);
                loader.fillMovieRates(rates);
                loader.fillCategoryMovies(companies);
                // Presized to the row count; no column here is guarded against -1.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    // Combines entity and loaded relations into a Movie, one per row.
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                return list;
            }
            // Movie branch like case 0: C lookups with -1 fallbacks, with MovieDetailDao2 as the
            // loader type.
            case 6: {
                // Columns may be absent from this query (index -1).
                int idIndex = com.bumptech.glide.c_2.C(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.C(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.C(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.C(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.C(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.C(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.C(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.C(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // Collects ids for the three maps before any row is mapped.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // The rewind keeps the second pass from seeing an exhausted cursor.
                cursor.moveToPosition(-1);
                // Uses the loadFavorites, loadRates and loadCategories names, like case 0.
                MovieDetailDao2 loader = (MovieDetailDao2) target;
                loader.loadFavorites(favorites);
                loader.loadRates(rates);
                loader.loadCategories(companies);
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Missing columns fall back to 0, null or 0.0 exactly as in case 0.
                    int myId = idIndex == -1 ? 0 : cursor.getInt(idIndex);
                    String title = titleIndex == -1 || cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = originalTitleIndex == -1 || cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = posterPathIndex == -1 || cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = backdropPathIndex == -1 || cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = voteAverageIndex == -1 ? 0.0F : cursor.getFloat(voteAverageIndex);
                    String releaseDate = releaseDateIndex == -1 || cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = runtimeIndex == -1 ? 0 : cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    // Adds the joined Movie for this row.
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                return list;
            }
            // Review branch: reviews have no related rows, so there is no first pass, no rewind
            // and no loader call, and target is never cast, so any RelationLoader works here.
            case 7: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "mr_id");
                int movieIdIndex = com.bumptech.glide.c_2.D(cursor, "movie_id");
                int usernameIndex = com.bumptech.glide.c_2.D(cursor, "username");
                int avatarPathIndex = com.bumptech.glide.c_2.D(cursor, "avatar_path");
                int contentIndex = com.bumptech.glide.c_2.D(cursor, "content");
                int ratingIndex = com.bumptech.glide.c_2.D(cursor, "rating");
                int dateIndex = com.bumptech.glide.c_2.D(cursor, "date");
                int urlIndex = com.bumptech.glide.c_2.D(cursor, "url");
                // Single pass over the rows from the current position; every column comes from D
                // with no -1 checks.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The review id is read as long, while movie_id is read as int.
                    long myId = cursor.getLong(idIndex);
                    int movieId = cursor.getInt(movieIdIndex);
                    String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                    String avatarPath = cursor.isNull(avatarPathIndex) ? null : cursor.getString(avatarPathIndex);
                    String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                    // Rating is read as a float and date as a long, neither with a null check;
                    // only the string columns can come back null.
                    float rating = cursor.getFloat(ratingIndex);
                    long date = cursor.getLong(dateIndex);
                    String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                    // Each row becomes one MovieReview in constructor order: id, movie id,
                    // username, avatar path, content, rating, date, url.
                    list.add(new MovieReview(myId, movieId, username, avatarPath, content, rating, date, url));
                }
                // Returns the reviews in cursor order.
                return list;
            }
            // Movie branch with required columns and a MovieRelationLoader2 as loader; otherwise
            // the same as case 3.
            case 8: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass filling the three id-keyed maps.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewind before mapping.
                cursor.moveToPosition(-1);
                // The loader must be a MovieRelationLoader2; its three calls run before the second
                // pass.
                MovieRelationLoader2 loader = (MovieRelationLoader2) target;
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                // Second pass builds one Movie per row from the columns and the three maps.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns the assembled list.
                return list;
            }
            // Movie branch with required columns whose loader is a MovieRelationProvider, using
            // the shorter loadFavorites, loadRates and loadCategories names.
            case 9: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // Registers each id; a repeated id reuses its company list.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row.
                cursor.moveToPosition(-1);
                // Casting to MovieRelationProvider fails for any other loader type.
                MovieRelationProvider loader = (MovieRelationProvider) target;
                loader.loadFavorites(favorites);
                loader.loadRates(rates);
                loader.loadCategories(companies);
                // Mapping loop, identical in its column reads to case 3.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // One Movie per row.
                return list;
            }
            // Movie branch with required columns; the loader must be a dao.MovieTrendingDao.
            case 10: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass fills favorites, rates and companies keyed by movie id.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewind so the mapping loop reads from the first row.
                cursor.moveToPosition(-1);
                // The three load calls follow the same order as in every other movie branch:
                // favorites, rates, categories.
                dao.MovieTrendingDao loader = (dao.MovieTrendingDao) target;
                loader.loadFavorites(favorites);
                loader.loadRates(rates);
                loader.loadCategories(companies);
                // Second pass joins each row with the loaded maps.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns one Movie per row.
                return list;
            }
            // Movie branch with required columns; the loader must be a RelationLoaderImpl.
            case 11: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // Collects every id into the three maps.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Moves back before row 0 for the second pass.
                cursor.moveToPosition(-1);
                // Any loader of another type throws here, before mapping starts.
                RelationLoaderImpl loader = (RelationLoaderImpl) target;
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                // Builds the Movies as in case 3.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns the list of Movies.
                return list;
            }
            // Movie branch with required columns; the loader must be a FavoriteDao.
            case 12: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass registering ids for favorites, rates and companies.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewind; without it the list below would stay empty.
                cursor.moveToPosition(-1);
                // FavoriteDao receives all three maps, not only favorites.
                FavoriteDao loader = (FavoriteDao) target;
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                // Mapping loop with no -1 checks on any index.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns one Movie per cursor row.
                return list;
            }
            // Movie branch with required columns; the loader must be a RequestBuilder from this
            // code's own package, not a library type.
            case 13: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // Registers each row's id in the three maps.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row.
                cursor.moveToPosition(-1);
                // The cast fixes kind 13 to this loader type; the three loads run before mapping.
                RequestBuilder loader = (RequestBuilder) target;
                loader.loadFavoriteMovies(favorites);
                loader.loadMovieRates(rates);
                loader.loadCategoryMovies(companies);
                // Second pass builds the Movies from columns and maps.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns the list.
                return list;
            }
            // Person branch with required columns: the same steps as case 1 but without -1
            // fallbacks, using FavoritePersonDao2 as loader.
            case 14: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "p_id");
                int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                int profilePathIndex = com.bumptech.glide.c_2.D(cursor, "profile_path");
                int adultIndex = com.bumptech.glide.c_2.D(cursor, "adult");
                int descriptionIndex = com.bumptech.glide.c_2.D(cursor, "description");
                LongKeyMap favorites = new LongKeyMap();
                // Collects person ids as keys with null values.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                }
                cursor.moveToPosition(-1);
                ((FavoritePersonDao2) target).loadFavoritePersons(favorites);
                // Second pass after the rewind and load, one Person per row.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                    // A nonzero integer means adult; 0 means not.
                    boolean adult = cursor.getInt(adultIndex) != 0;
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    FavoritePersonEntity favorite = (FavoritePersonEntity) favorites.get(cursor.getLong(idIndex), null);
                    list.add(new Person(myId, name, profilePath, adult, description, favorite));
                }
                // Returns the people in cursor order.
                return list;
            }
            // Unlike case 1, a missing column is not tolerated here, since the D indexes are used
            // without any -1 check.
            case 15: {
                // Like case 14, but with its own loader type, so target must be a
                // PersonFavoriteUpdater.
                int idIndex = com.bumptech.glide.c_2.D(cursor, "p_id");
                int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                int profilePathIndex = com.bumptech.glide.c_2.D(cursor, "profile_path");
                int adultIndex = com.bumptech.glide.c_2.D(cursor, "adult");
                int descriptionIndex = com.bumptech.glide.c_2.D(cursor, "description");
                LongKeyMap favorites = new LongKeyMap();
                // First pass over the person ids.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                }
                cursor.moveToPosition(-1);
                ((PersonFavoriteUpdater) target).loadFavoritePersons(favorites);
                // Maps each row after the loader call, reading every column directly.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                    boolean adult = cursor.getInt(adultIndex) != 0;
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    FavoritePersonEntity favorite = (FavoritePersonEntity) favorites.get(cursor.getLong(idIndex), null);
                    list.add(new Person(myId, name, profilePath, adult, description, favorite));
                }
                // One Person per row.
                return list;
            }
            // Person branch with required columns, like case 14, except that the id map is an
            // IdRows rather than a LongKeyMap.
            case 16: {
                // Like case 14, but target must be a FavoritePersonLoader.
                int idIndex = com.bumptech.glide.c_2.D(cursor, "p_id");
                int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                int profilePathIndex = com.bumptech.glide.c_2.D(cursor, "profile_path");
                int adultIndex = com.bumptech.glide.c_2.D(cursor, "adult");
                int descriptionIndex = com.bumptech.glide.c_2.D(cursor, "description");
                // Used with the same put and get calls as LongKeyMap elsewhere, so ids and lookups
                // work the same way.
                collection.IdRows favorites = new collection.IdRows();
                while (cursor.moveToNext()) {
                    // Registers each person id with a null value.
                    favorites.put(cursor.getLong(idIndex), null);
                }
                cursor.moveToPosition(-1);
                ((FavoritePersonLoader) target).loadFavorites(favorites);
                // Builds one Person per row after the loader has seen the map.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                    boolean adult = cursor.getInt(adultIndex) != 0;
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    FavoritePersonEntity favorite = (FavoritePersonEntity) favorites.get(cursor.getLong(idIndex), null);
                    list.add(new Person(myId, name, profilePath, adult, description, favorite));
                }
                // Returns the people in cursor order.
                return list;
            }
            // Movie branch with required columns; the loader must be a MovieCardLoader, which uses
            // the shorter load method names.
            case 17: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                int titleIndex = com.bumptech.glide.c_2.D(cursor, "title");
                int originalTitleIndex = com.bumptech.glide.c_2.D(cursor, "original_title");
                int posterPathIndex = com.bumptech.glide.c_2.D(cursor, "poster_path");
                int backdropPathIndex = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                int voteAverageIndex = com.bumptech.glide.c_2.D(cursor, "vote_average");
                int releaseDateIndex = com.bumptech.glide.c_2.D(cursor, "release_date");
                int runtimeIndex = com.bumptech.glide.c_2.D(cursor, "runtime");
                LongKeyMap favorites = new LongKeyMap();
                LongKeyMap rates = new LongKeyMap();
                LongKeyMap companies = new LongKeyMap();
                // First pass filling the three id-keyed maps.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                    rates.put(cursor.getLong(idIndex), null);
                    long key = cursor.getLong(idIndex);
                    if (!companies.containsKey(key)) {
                        companies.put(key, new ArrayList<>());
                    }
                }
                // Rewind so every row is mapped in the second pass.
                cursor.moveToPosition(-1);
                // The cast ties kind 17 to MovieCardLoader; all three loads finish before mapping.
                MovieCardLoader loader = (MovieCardLoader) target;
                loader.loadFavorites(favorites);
                loader.loadRates(rates);
                loader.loadCategories(companies);
                // Second pass joins each row's columns with the loaded maps.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String originalTitle = cursor.isNull(originalTitleIndex) ? null : cursor.getString(originalTitleIndex);
                    String posterPath = cursor.isNull(posterPathIndex) ? null : cursor.getString(posterPathIndex);
                    String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                    float voteAverage = cursor.getFloat(voteAverageIndex);
                    String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                    int runtime = cursor.getInt(runtimeIndex);
                    MovieEntity movieEntity = new MovieEntity(myId, title, originalTitle, posterPath, backdropPath, voteAverage, releaseDate, runtime);
                    FavoriteMovieEntity favorite = (FavoriteMovieEntity) favorites.get(cursor.getLong(idIndex), null);
                    MovieRateEntity rate = (MovieRateEntity) rates.get(cursor.getLong(idIndex), null);
                    ArrayList companyList = (ArrayList) companies.get(cursor.getLong(idIndex), null);
                    list.add(new Movie(movieEntity, favorite, rate, companyList));
                }
                // Returns one Movie per row.
                return list;
            }
            // Reached by every kind not listed above; the target must be a
            // ProductionCompanySearchDao, and all three columns must be present.
            default: {
                int idIndex = com.bumptech.glide.c_2.D(cursor, "pc_id");
                int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                int logoPathIndex = com.bumptech.glide.c_2.D(cursor, "logo_path");
                LongKeyMap favorites = new LongKeyMap();
                // First pass registering company ids as keys with null values.
                while (cursor.moveToNext()) {
                    favorites.put(cursor.getLong(idIndex), null);
                }
                // Rewinds so the mapping loop starts at the first row.
                cursor.moveToPosition(-1);
                ((dao.ProductionCompanySearchDao) target).loadFavorites(favorites);
                // One ProductionCompany wrapper per row, built after the loader call.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int myId = cursor.getInt(idIndex);
                    String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    String logoPath = cursor.isNull(logoPathIndex) ? null : cursor.getString(logoPathIndex);
                    // The entity takes id, name and logo path; name and logo become null when
                    // their column is NULL.
                    app.movie.entity.ProductionCompany company = new app.movie.entity.ProductionCompany(myId, name, logoPath);
                    FavoriteProductionCompanyEntity favorite = (FavoriteProductionCompanyEntity) favorites.get(cursor.getLong(idIndex), null);
                    list.add(new ProductionCompany(company, favorite));
                }
                // Returns the companies in cursor order; empty when the cursor has no rows.
                return list;
            }
        }
    }
}
