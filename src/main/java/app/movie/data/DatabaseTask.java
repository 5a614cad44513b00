/*
 * Runs one database operation when call() is invoked, chosen by the integer kind fixed at
 * construction. The kind decides which DAO class the target is cast to and what the arg must be: a
 * String key, an entity, an entity array, a List of entities or a SqlQuery. call() sends most
 * kinds to runQuery (bulk inserts and list reads), runWrite (one-parameter statements and adapter
 * handle calls) or runInsert (one entity returning its id), and reads kinds 11 and 27 itself. A
 * kind paired with the wrong target or arg type fails with ClassCastException at its first cast.
 */
package app.movie.data;

import android.database.Cursor;

import builders.BuiltList;
import collection.LongMap;
import core.Unit;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.movie.entity.MovieProviderEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.MovieWatch;
import app.movie.entity.Person;
import app.movie.entity.ProductionCompany;
import app.movie.data2.Image;

import room.EntityAdapter;
import room.RoomDatabase;
import room.SqlQuery;
import shared.SharedStatement;
import sqlite.Statement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set once, so a given task always repeats the same operation and
 * keeps nothing between calls.
 */
public final class DatabaseTask implements Callable {

    /**
     * Handled values run from 0 to 28; any other value falls through call()'s default into
     * runQuery's default, which treats the target as a CachedDaoHolder.
     */
    public final int kind;

    /**
     * Stores the inputs unchecked; a mismatch between kind and the types of relationLoader or obj
     * only shows when call() runs.
     */
    public DatabaseTask(RelationLoader relationLoader, Object obj, int kind) {
        this.kind = kind;
        this.target = relationLoader;
        this.arg = obj;
    }

    /**
     * DAO whose database and adapter or statement-pool fields the chosen branch reads; its
     * concrete class must match kind.
     */
    public final RelationLoader target;

    /**
     * Per-kind argument: a String bound as parameter 1, an entity, an entity array, a List, or a
     * SqlQuery to run.
     */
    public final Object arg;

    /**
     * Returns Unit.INSTANCE after the write: kinds 6, 8, 17, 19 and 23 execute a pooled
     * one-parameter statement, 12 and 13 hand rate entities to an adapter, and every other kind,
     * which from call() means 26, passes a Person array to PersonDetailDao.deleteAdapter.
     */
    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.arg;
        RelationLoader relationLoader = this.target;
        switch (kind) {
            case 6: {
                MovieUserDataRepository keywordRelationLoader = (MovieUserDataRepository) relationLoader;
                SharedStatement statementPool = (SharedStatement) keywordRelationLoader.loader;
                // The statement taken from the shared pool goes back through release in the outer
                // finally, which runs even when execute or the transaction calls throw.
                Statement statement = statementPool.acquire();
                // A null key binds SQL NULL to parameter 1; otherwise the string is bound, and
                // bindString takes the value first and the index second.
                if (((String) obj) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString((String) obj, 1);
                }
                // The inner finally ends the transaction and the outer one returns the statement,
                // so the statement goes back to the pool only after the transaction is closed.
                try {
                    RoomDatabase roomDatabase = (RoomDatabase) keywordRelationLoader.database;
                    roomDatabase.beginTransaction();
                    try {
                        statement.execute();
                        // Reached only when execute returns normally; if it throws, endTransaction
                        // runs without this success mark.
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return unit;
            }
            // Same bind, execute and release sequence as kind 6, with the RelationFiller's
            // updateAdapter field serving as the statement pool.
            case 8: {
                RelationFiller videoRelationLoader = (RelationFiller) relationLoader;
                SharedStatement statementPool = (SharedStatement) videoRelationLoader.updateAdapter;
                Statement statement = statementPool.acquire();
                if (((String) obj) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString((String) obj, 1);
                }
                try {
                    RoomDatabase roomDatabase = (RoomDatabase) videoRelationLoader.database;
                    roomDatabase.beginTransaction();
                    try {
                        statement.execute();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return unit;
            }
            // Hands one MovieRateEntity to rateDeleteAdapter.handle inside a transaction; no
            // statement pool is used.
            case 12: {
                MovieRelationsProvider reviewRelationLoader = (MovieRelationsProvider) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) reviewRelationLoader.database;
                roomDatabase.beginTransaction();
                try {
                    ((EntityAdapter) reviewRelationLoader.rateDeleteAdapter).handle((MovieRateEntity) obj);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            // Like kind 12, but the arg is a MovieRateEntity array passed whole to
            // rateUpdateAdapter.handleArray, so every element shares one transaction.
            case 13: {
                MovieRelationsProvider reviewRelationLoader = (MovieRelationsProvider) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) reviewRelationLoader.database;
                roomDatabase.beginTransaction();
                try {
                    ((EntityAdapter) reviewRelationLoader.rateUpdateAdapter).handleArray((MovieRateEntity[]) obj);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            // Kind 6's sequence again, with MovieRelationLoader2.rateCache as the pool.
            case 17: {
                MovieRelationLoader2 movieRelationLoader2 = (MovieRelationLoader2) relationLoader;
                SharedStatement statementPool = (SharedStatement) movieRelationLoader2.rateCache;
                Statement statement = statementPool.acquire();
                if (((String) obj) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString((String) obj, 1);
                }
                try {
                    RoomDatabase roomDatabase = (RoomDatabase) movieRelationLoader2.database;
                    roomDatabase.beginTransaction();
                    try {
                        statement.execute();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return unit;
            }
            // Kind 6's sequence with the pool in updateAdapterOrProvider and the database in
            // dbOrEventClock; both must hold those types at runtime.
            case 19: {
                MovieRelationProvider movieRelationProvider = (MovieRelationProvider) relationLoader;
                SharedStatement statementPool = (SharedStatement) movieRelationProvider.updateAdapterOrProvider;
                Statement statement = statementPool.acquire();
                if (((String) obj) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString((String) obj, 1);
                }
                try {
                    RoomDatabase roomDatabase = (RoomDatabase) movieRelationProvider.dbOrEventClock;
                    roomDatabase.beginTransaction();
                    try {
                        statement.execute();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return unit;
            }
            // Kind 6's sequence with RelationLoaderImpl.callback holding the pool.
            case 23: {
                RelationLoaderImpl relationLoaderImpl = (RelationLoaderImpl) relationLoader;
                SharedStatement statementPool = (SharedStatement) relationLoaderImpl.callback;
                Statement statement = statementPool.acquire();
                if (((String) obj) == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString((String) obj, 1);
                }
                try {
                    RoomDatabase roomDatabase = (RoomDatabase) relationLoaderImpl.database;
                    roomDatabase.beginTransaction();
                    try {
                        statement.execute();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statement);
                }
                return unit;
            }
            // call() routes kind 26 here because runWrite has no case for it; the whole Person
            // array goes through one handleArray call in one transaction.
            default: {
                PersonDetailDao personDetailDao = (PersonDetailDao) relationLoader;
                RoomDatabase roomDatabase = personDetailDao.database;
                roomDatabase.beginTransaction();
                try {
                    personDetailDao.deleteAdapter.handleArray((Person[]) obj);
                    // Marks success on the same object held in roomDatabase, since both are read
                    // from personDetailDao.database.
                    personDetailDao.database.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
        }
    }

    /**
     * Inserts one entity and returns the Long from insertAndReturnId; call() sends kinds 24 and 25
     * here, and 25 reaches the PersonDetailDao default.
     */
    public final Long runInsert() {
        int kind = this.kind;
        Object obj = this.arg;
        RelationLoader relationLoader = this.target;
        switch (kind) {
            case 24: {
                FavoriteDao providerRelationLoader = (FavoriteDao) relationLoader;
                ((RoomDatabase) providerRelationLoader.database).beginTransaction();
                // Declared outside try so the value assigned inside is still in scope for the
                // return after the finally has closed the transaction.
                Long id;
                try {
                    id = ((EntityAdapter) providerRelationLoader.insertAdapter).insertAndReturnId((MovieWatch) obj);
                    ((RoomDatabase) providerRelationLoader.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) providerRelationLoader.database).endTransaction();
                }
                // Returned only after endTransaction has run; if the insert throws, the exception
                // propagates and no id is returned.
                return id;
            }
            default: {
                PersonDetailDao personDetailDao = (PersonDetailDao) relationLoader;
                RoomDatabase roomDatabase = personDetailDao.database;
                roomDatabase.beginTransaction();
                Long id;
                try {
                    id = personDetailDao.insertAdapter.insertAndReturnId((Person) obj);
                    personDetailDao.database.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return id;
            }
        }
    }

    /**
     * Returns a list for the kinds call() sends here. Most branches bulk-insert a List through an
     * adapter's insertAndReturnIdsList inside a transaction and return that BuiltList, while kinds
     * 2 and 10 and the default branch turn cursor rows into objects.
     */
    public final AbstractList runQuery() {
        int kind = this.kind;
        Object obj = this.arg;
        RelationLoader relationLoader = this.target;
        switch (kind) {
            case 0: {
                FavoritePersonDao favoritePersonDao = (FavoritePersonDao) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) favoritePersonDao.database;
                roomDatabase.beginTransaction();
                // Returning from inside try still runs the finally, so endTransaction happens
                // after setTransactionSuccessful and before the caller receives the ids.
                try {
                    BuiltList ids = ((EntityAdapter) favoritePersonDao.cache).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 1: {
                // Same as kind 0, but FavoriteProductionCompanyDao's database and cache fields are
                // typed, so no casts are needed.
                FavoriteProductionCompanyDao favoriteProductionCompanyDao = (FavoriteProductionCompanyDao) relationLoader;
                RoomDatabase roomDatabase = favoriteProductionCompanyDao.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = favoriteProductionCompanyDao.cache.insertAndReturnIdsList((List) obj);
                    favoriteProductionCompanyDao.database.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // Builds production companies and attaches each one's favorite entry in two passes
            // over the same cursor, all inside one transaction.
            case 2: {
                FavoriteProductionCompanyDao favoriteProductionCompanyDao = (FavoriteProductionCompanyDao) relationLoader;
                RoomDatabase roomDatabase = favoriteProductionCompanyDao.database;
                roomDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    Cursor cursor = com.bumptech.glide.d_2.O(favoriteProductionCompanyDao.database, (SqlQuery) obj, true);
                    try {
                        int idIndex = com.bumptech.glide.c_2.D(cursor, "pc_id");
                        int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                        int logoPathIndex = com.bumptech.glide.c_2.D(cursor, "logo_path");
                        // Keyed by pc_id with null values; for example, rows with pc_id 5 and 9
                        // leave keys 5 and 9, both mapped to null, before loadFavoritesByIds runs.
                        LongMap favorites = new LongMap();
                        while (cursor.moveToNext()) {
                            favorites.put(cursor.getLong(idIndex), null);
                        }
                        // After the first loop the cursor sits past the last row; moving it back
                        // to -1 lets the second loop's moveToNext start again at row 0, and
                        // without it the second loop would see no rows.
                        cursor.moveToPosition(-1);
                        // Called between the passes with the keys gathered above; the second pass
                        // reads each row's entry back from this same map.
                        favoriteProductionCompanyDao.loadFavoritesByIds(favorites);
                        arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // The id is read as int for ProductionCompany but as long for the map
                            // lookup below, matching how the keys were stored.
                            int id = cursor.getInt(idIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String logoPath = cursor.isNull(logoPathIndex) ? null : cursor.getString(logoPathIndex);
                            ProductionCompany productionCompany = new ProductionCompany(id, name, logoPath);
                            // The lookup default is null, so a company with no entry in the map
                            // gets a null favorite.
                            FavoriteProductionCompanyEntity favoriteProductionCompanyEntity = (FavoriteProductionCompanyEntity) favorites.get(cursor.getLong(idIndex), null);
                            arrayList.add(new app.movie.data2.ProductionCompany(productionCompany, favoriteProductionCompanyEntity));
                        }
                        // Marked inside the cursor's try, so an exception while reading rows
                        // leaves the transaction unmarked; the cursor is closed before
                        // endTransaction runs.
                        favoriteProductionCompanyDao.database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
                return arrayList;
            }
            // Kinds 3, 4, 5, 7, 9, 14, 15, 16, 18, 20, 21, 22 and 28 repeat kind 0's transactional
            // bulk insert and differ only in which target fields hold the database and the
            // adapter.
            case 3: {
                SharedDaoState sharedDaoState = (SharedDaoState) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) sharedDaoState.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) sharedDaoState.cache).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 4: {
                MovieUserDataDao genreRelationLoader = (MovieUserDataDao) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) genreRelationLoader.source;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) genreRelationLoader.movieShares).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 5: {
                MovieUserDataRepository keywordRelationLoader = (MovieUserDataRepository) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) keywordRelationLoader.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) keywordRelationLoader.relationAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 7: {
                RelationFiller videoRelationLoader = (RelationFiller) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) videoRelationLoader.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) videoRelationLoader.insertAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // MovieRepositoryFactory keeps the database in contextProvider and the adapter in
            // cacheProvider; both are cast, so they must hold those types at runtime.
            case 9: {
                MovieRepositoryFactory movieRepositoryFactory = (MovieRepositoryFactory) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) movieRepositoryFactory.contextProvider;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) movieRepositoryFactory.cacheProvider).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // Reads provider rows with no transaction; each row becomes a MovieProviderEntity, and
            // NULL text columns stay null.
            case 10: {
                MovieRepositoryFactory movieRepositoryFactory = (MovieRepositoryFactory) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) movieRepositoryFactory.contextProvider;
                SqlQuery query = (SqlQuery) obj;
                // The finally below closes the cursor and then releases the query, even when
                // building a row throws.
                Cursor cursor = com.bumptech.glide.d_2.O(roomDatabase, query, false);
                try {
                    int idIndex = com.bumptech.glide.c_2.D(cursor, "mp_id");
                    int movieIdIndex = com.bumptech.glide.c_2.D(cursor, "movie_id");
                    int localeIndex = com.bumptech.glide.c_2.D(cursor, "locale");
                    int typeIndex = com.bumptech.glide.c_2.D(cursor, "type");
                    int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                    int logoIndex = com.bumptech.glide.c_2.D(cursor, "logo");
                    // Sized to the row count, so an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // mp_id is read as a long while movie_id is read as an int.
                        long id = cursor.getLong(idIndex);
                        int movieId = cursor.getInt(movieIdIndex);
                        String locale = cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                        MovieProviderEntity providerEntity = new MovieProviderEntity(id, movieId, locale, type, name, logo);
                        arrayList.add(providerEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 14: {
                CertificationDao certificationDao = (CertificationDao) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) certificationDao.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) certificationDao.insertAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // In this target, executorProvider must hold the RoomDatabase and schedulerProvider
            // the EntityAdapter.
            case 15: {
                ServiceFactoryProvider serviceFactoryProvider = (ServiceFactoryProvider) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) serviceFactoryProvider.executorProvider;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) serviceFactoryProvider.schedulerProvider).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 16: {
                MovieRelationLoader2 movieRelationLoader2 = (MovieRelationLoader2) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) movieRelationLoader2.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) movieRelationLoader2.categoryCache).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // dbOrEventClock must hold the RoomDatabase and insertAdapterOrUptimeClock the
            // EntityAdapter.
            case 18: {
                MovieRelationProvider movieRelationProvider = (MovieRelationProvider) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) movieRelationProvider.dbOrEventClock;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) movieRelationProvider.insertAdapterOrUptimeClock).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 20: {
                ExtraDao extraDao = (ExtraDao) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) extraDao.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) extraDao.insertAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 21: {
                ReleaseDateDao releaseDateDao = (ReleaseDateDao) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) releaseDateDao.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) releaseDateDao.insertAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            case 22: {
                RelationLoaderImpl relationLoaderImpl = (RelationLoaderImpl) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) relationLoaderImpl.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) relationLoaderImpl.callbacks).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // Reached through call()'s explicit case 28; CachedDaoHolder's database field is also
            // what the default branch below reads from.
            case 28: {
                CachedDaoHolder cachedDaoHolder = (CachedDaoHolder) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) cachedDaoHolder.database;
                roomDatabase.beginTransaction();
                try {
                    BuiltList ids = ((EntityAdapter) cachedDaoHolder.insertAdapter).insertAndReturnIdsList((List) obj);
                    roomDatabase.setTransactionSuccessful();
                    return ids;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
            // Reached for any kind that call() and runQuery do not list. It reads column 0 of each
            // row by position rather than by name, so the query must select the image path first.
            default: {
                CachedDaoHolder cachedDaoHolder = (CachedDaoHolder) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) cachedDaoHolder.database;
                SqlQuery query = (SqlQuery) obj;
                Cursor cursor = com.bumptech.glide.d_2.O(roomDatabase, query, false);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL path still yields an Image, built with null.
                        String path = cursor.isNull(0) ? null : cursor.getString(0);
                        Image image = new Image(path);
                        arrayList.add(image);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Forwards most kinds to runQuery, runWrite or runInsert, and reads kinds 11 and 27 inline,
     * each returning one entity or null.
     */
    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object obj = this.arg;
        RelationLoader relationLoader = this.target;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            case 9:
            case 10:
            case 14:
            case 15:
            case 16:
            case 18:
            case 20:
            case 21:
            case 22:
                return runQuery();
            case 6:
            case 8:
            case 12:
            case 13:
            case 17:
            case 19:
            case 23:
            case 26:
                // runWrite's result is discarded and Unit.INSTANCE is returned directly; kind 26
                // has no case in runWrite and takes its PersonDetailDao default.
                runWrite();
                return unit;
            // Reads at most one MovieRateEntity, with no transaction; the cursor is closed in
            // finally.
            case 11: {
                MovieRelationsProvider reviewRelationLoader = (MovieRelationsProvider) relationLoader;
                RoomDatabase roomDatabase = (RoomDatabase) reviewRelationLoader.database;
                Cursor cursor = com.bumptech.glide.d_2.O(roomDatabase, (SqlQuery) obj, false);
                try {
                    int movieIdIndex = com.bumptech.glide.c_2.D(cursor, "movie_id");
                    int rateIndex = com.bumptech.glide.c_2.D(cursor, "rate");
                    int dateAddedIndex = com.bumptech.glide.c_2.D(cursor, "date_added");
                    MovieRateEntity movieRateEntity = null;
                    // Only the first row is read, so any later rows are ignored, and an empty
                    // result returns null.
                    if (cursor.moveToFirst()) {
                        movieRateEntity = new MovieRateEntity(cursor.getInt(movieIdIndex), cursor.getInt(rateIndex), cursor.getLong(dateAddedIndex));
                    }
                    return movieRateEntity;
                } finally {
                    cursor.close();
                }
            }
            case 24:
            case 25:
                return runInsert();
            // Loads at most one Person from the first row and returns null when nothing matches;
            // both the cursor and the query are released in finally.
            case 27: {
                PersonDetailDao personDetailDao = (PersonDetailDao) relationLoader;
                RoomDatabase roomDatabase = personDetailDao.database;
                SqlQuery query = (SqlQuery) obj;
                Cursor cursor = com.bumptech.glide.d_2.O(roomDatabase, query, false);
                try {
                    int personIdIndex = com.bumptech.glide.c_2.D(cursor, "person_id");
                    int nameIndex = com.bumptech.glide.c_2.D(cursor, "name");
                    int birthdayIndex = com.bumptech.glide.c_2.D(cursor, "birthday");
                    int placeOfBirthIndex = com.bumptech.glide.c_2.D(cursor, "place_of_birth");
                    int profilePathIndex = com.bumptech.glide.c_2.D(cursor, "profile_path");
                    int biographyIndex = com.bumptech.glide.c_2.D(cursor, "biography");
                    int departmentIndex = com.bumptech.glide.c_2.D(cursor, "department");
                    int homepageIndex = com.bumptech.glide.c_2.D(cursor, "homepage");
                    int imdbIdIndex = com.bumptech.glide.c_2.D(cursor, "imdbId");
                    int genderIndex = com.bumptech.glide.c_2.D(cursor, "gender");
                    int adultIndex = com.bumptech.glide.c_2.D(cursor, "adult");
                    int createTimeIndex = com.bumptech.glide.c_2.D(cursor, "create_time");
                    Person person = null;
                    if (cursor.moveToFirst()) {
                        int personId = cursor.getInt(personIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
                        String placeOfBirth = cursor.isNull(placeOfBirthIndex) ? null : cursor.getString(placeOfBirthIndex);
                        String profilePath = cursor.isNull(profilePathIndex) ? null : cursor.getString(profilePathIndex);
                        String biography = cursor.isNull(biographyIndex) ? null : cursor.getString(biographyIndex);
                        String department = cursor.isNull(departmentIndex) ? null : cursor.getString(departmentIndex);
                        String homepage = cursor.isNull(homepageIndex) ? null : cursor.getString(homepageIndex);
                        String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                        int gender = cursor.getInt(genderIndex);
                        // adult is stored as an integer: 0 gives false and any other value, such
                        // as 1, gives true.
                        boolean adult = cursor.getInt(adultIndex) != 0;
                        long createTime = cursor.getLong(createTimeIndex);
                        person = new Person(personId, name, birthday, placeOfBirth, profilePath, biography, department, homepage, imdbId, gender, adult, createTime);
                    }
                    return person;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kind 28 and the default both go to runQuery, which has its own case 28 for a bulk
            // insert and sends every other kind to its image-path read.
            case 28:
                return runQuery();
            default:
                return runQuery();
        }
    }

    // Queries of kinds 2 and 11 are not released after running; they are released here.
    @Override
    public final void finalize() throws Throwable {
        // Runs when the task is garbage collected. For kinds 2 and 11 it releases the arg query
        // and returns without calling super.finalize; every other kind only calls super.finalize.
        int kind = this.kind;
        Object obj = this.arg;
        switch (kind) {
            case 2:
                ((SqlQuery) obj).release();
                return;
            case 11:
                ((SqlQuery) obj).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
