/*
 * Runs one of many database, crash-report, analytics and ad-setup jobs as a Callable, choosing the
 * job by the integer classId fixed at construction. call() sends each id either to an inline
 * branch or to one of four helpers (sendOrDeleteCachedReports, insertEntities, insertEntity,
 * loadList). Each helper switches on the same classId again, so an id with no case of its own
 * lands in that helper's default branch. The argument and target fields are plain Objects cast per
 * case, so a classId that does not match the objects passed in shows up only as a
 * ClassCastException when call() runs. Database jobs wrap each insert or multi-step read in begin,
 * setTransactionSuccessful and endTransaction, and mark success only after all the work has
 * finished.
 */
package app.tasks2;

import analytics.AnalyticsApi;
import analytics.AnalyticsHolder;
import app.analytics.AppInfo2;
import analytics.ConsentState;
import app.analytics.ConsentType;
import app.analytics.SessionInfo;
import analytics.SessionStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.I8;

import config.AdConfig;
import config.DataCollection;

import database.Dispatcher;
import database.Inserter;
import database.Query;

import app.movie.data.ConfigDao;
import app.movie.data.FavoritePersonLoader2;
import app.movie.data.MovieDao;
import app.movie.data.MovieDetailDao;
import app.movie.data.MovieDetailDao2;
import app.movie.data.MovieDetailLoader;
import app.movie.data.MovieRelationLoader;
import app.movie.data.ProductionCompanyLoader;
import app.movie.data.SerialTaskRunner;
import app.movie.data.SharedBundleStore;
import app.movie.data.TranslationDao;

import app.movie.entity.CategoryEntity;
import app.movie.entity.CategoryMovieEntity;
import app.movie.entity.FavoriteMovieEntity;
import app.movie.entity.FavoritePersonEntity;
import app.movie.entity.FavoriteProductionCompanyEntity;
import app.movie.entity.MovieDetailEntity;
import app.movie.entity.MovieEntity;
import app.movie.entity.MovieRateEntity;
import app.movie.entity.MovieTranslation;

import app.movie.data2.Movie;
import app.movie.data2.MovieDetail;

import tasks.ReportTask;
import tasks.TaskSink;
import tasks.TaskSource;

import crash.CrashReporter;
import crash.ReportFilter;
import crash.ReportSender;

import files.FileStore;
import files.FileUtils;

import callback.ResultCallback;

import common.RemoteMediatorBase;

import kotlin.Unit;

import settings.SettingsData;

import collection.LongMap;

import converter.ListParser;

import lists.ResultList;

import signals.ClickSignalProvider;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * The instance is immutable once built, so the same task can be submitted again and each run
 * repeats the same job on the same objects; the meaning of argument and target changes completely
 * with classId.
 */
public final class DispatchTask implements Callable {
    // Selects which task this instance runs
    public final int classId;
    /**
     * Input of the selected job, cast at each use to what that case expects: a Context, a Query,
     * an entity, an entity array, a List, a Boolean, an app id String or SettingsData.
     */
    public final Object argument;
    /**
     * Object the selected job reads from or writes through, such as a DAO or loader holding a
     * database Dispatcher, a crash reporter callback, WebSettings or a Context.
     */
    public final Object target;

    /**
     * Takes argument first and target second; the constructor at the end of the class takes target
     * first, so callers must pick the overload that matches their argument order or the two fields
     * end up swapped.
     */
    public DispatchTask(Object argument, int classId, Object target) {
        this.classId = classId;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Handles classId 6 inline, and sends every other id that reaches it, which from call() is 8,
     * to ReportSender.sendReports; the result is a ReportTask so the caller can chain further work
     * either way.
     */
    public final ReportTask sendOrDeleteCachedReports() {
        switch (this.classId) {
            case 6: {
                // The Boolean argument picks the branch: false deletes all cached crash data, true
                // releases the pending send; a null argument throws a NullPointerException while
                // unboxing.
                boolean booleanValue = ((Boolean) this.argument).booleanValue();
                ReportTask then;
                if (!booleanValue) {
                    // Level 2 is Log.VERBOSE, so the message is printed only when verbose logging
                    // is enabled for the FirebaseCrashlytics tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    ResultCallback resultCallback = (ResultCallback) this.target;
                    CrashReporter crashReporter = (CrashReporter) resultCallback.value;
                    ReportFilter reportFilter = CrashReporter.reportFilter;
                    // Only files in the reporter's reports directory that pass
                    // CrashReporter.reportFilter are removed here; the boolean result of delete()
                    // is ignored, so a file that cannot be deleted is left in place without any
                    // error.
                    for (File file : (List<File>) FileUtils.listOf(((File) crashReporter.reportsDir.value).listFiles(reportFilter))) {
                        file.delete();
                    }
                    // After the filtered files are gone, the open-sessions, reports and native
                    // directories of the file store are emptied wholesale through
                    // FileStore.deleteAll.
                    FileUtils fileUtils = ((FileStore) ((CrashReporter) resultCallback.value).fileStoreRef.value).fileUtils;
                    FileStore.deleteAll(FileUtils.listOf(((File) fileUtils.openSessionsDir).listFiles()));
                    FileStore.deleteAll(FileUtils.listOf(((File) fileUtils.reportsDir).listFiles()));
                    FileStore.deleteAll(FileUtils.listOf(((File) fileUtils.nativeDir).listFiles()));
                    ((CrashReporter) resultCallback.value).sessionSettings.set(null);
                    // An already-completed task is returned so the caller can chain on the delete
                    // path the same way as on the send path.
                    then = RemoteMediatorBase.completedTask(null);
                } else {
                    // Level 3 is Log.DEBUG, one step less verbose than the message on the delete
                    // path.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean booleanValue2 = booleanValue;
                    ResultCallback resultCallback2 = (ResultCallback) this.target;
                    DataCollection dataCollection = ((CrashReporter) resultCallback2.value).dataCollection;
                    if (!booleanValue2) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskSink) dataCollection.taskSink).setResult(null);
                    // The reporter's executor is taken here so that the continuation chained below
                    // runs on it rather than on the thread that completes taskSource.
                    Executor executor = (Executor) ((CrashReporter) resultCallback2.value).executorRef.executor;
                    // The data-collection sink gets its null result first, and only then is a
                    // ResultCallback built from this task, the value 10 and the executor attached
                    // to taskSource; the task returned is that continuation.
                    then = ((TaskSource) resultCallback2.taskSource).then(executor, new ResultCallback(this, 10, executor));
                }
                return then;
            }
            default:
                // The target must be a ReportSender and the argument SettingsData; any other pair
                // fails with a ClassCastException.
                return ReportSender.sendReports((ReportSender) this.target, (SettingsData) this.argument);
        }
    }

    /**
     * Bulk insert of an entity array inside one transaction; ids 14, 16, 18 and 22 name their DAO,
     * and every other id reaching here, which from call() is 24, uses the MovieDetailLoader
     * branch.
     */
    public final Unit insertEntities() {
        // Every case returns this Unit singleton, so callers never see a per-row result from a
        // bulk insert.
        Unit voidResult = Unit.INSTANCE;
        switch (this.classId) {
            case 14: {
                ConfigDao configDao = (ConfigDao) this.target;
                ((Dispatcher) configDao.database).beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block closes the transaction without it being marked successful, then
                // the exception propagates.
                try {
                    ((Inserter) configDao.bulkInsertionAdapter).insert((FavoriteMovieEntity[]) this.argument);
                    ((Dispatcher) configDao.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) configDao.database).endTransaction();
                }
                return voidResult;
            }
            case 16: {
                FavoritePersonLoader2 favoritePersonLoader2 = (FavoritePersonLoader2) this.target;
                ((Dispatcher) favoritePersonLoader2.database).beginTransaction();
                try {
                    ((Inserter) favoritePersonLoader2.personCache).insert((FavoritePersonEntity[]) this.argument);
                    ((Dispatcher) favoritePersonLoader2.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) favoritePersonLoader2.database).endTransaction();
                }
                return voidResult;
            }
            case 18: {
                ProductionCompanyLoader productionCompanyLoader = (ProductionCompanyLoader) this.target;
                ((Dispatcher) productionCompanyLoader.cache).beginTransaction();
                try {
                    ((Inserter) productionCompanyLoader.dependencyMap).insert((FavoriteProductionCompanyEntity[]) this.argument);
                    ((Dispatcher) productionCompanyLoader.cache).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) productionCompanyLoader.cache).endTransaction();
                }
                return voidResult;
            }
            case 22: {
                MovieDao movieDao = (MovieDao) this.target;
                ((Dispatcher) movieDao.database).beginTransaction();
                try {
                    ((Inserter) movieDao.bulkInsertionAdapter).insert((MovieEntity[]) this.argument);
                    ((Dispatcher) movieDao.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) movieDao.database).endTransaction();
                }
                return voidResult;
            }
            // Expects target to be a MovieDetailLoader and argument a MovieDetailEntity array;
            // this branch uses typed fields, unlike the cases above that cast database and adapter
            // fields.
            default: {
                MovieDetailLoader movieDetailLoader = (MovieDetailLoader) this.target;
                movieDetailLoader.database.beginTransaction();
                try {
                    movieDetailLoader.insertAdapter.insert((MovieDetailEntity[]) this.argument);
                    movieDetailLoader.database.setTransactionSuccessful();
                } finally {
                    movieDetailLoader.database.endTransaction();
                }
                return voidResult;
            }
        }
    }

    /**
     * Single-row insert returning the row id from insertAndReturnId; ids 9, 11, 13, 15 and 17 have
     * their own cases, and 23 from call() falls to the MovieDetailLoader default.
     */
    public final Long insertEntity() {
        switch (this.classId) {
            case 9: {
                SharedBundleStore sharedBundleStore = (SharedBundleStore) this.target;
                ((Dispatcher) sharedBundleStore.primaryValue).beginTransaction();
                Long l;
                try {
                    l = ((Inserter) sharedBundleStore.bundleCache).insertAndReturnId((CategoryEntity) this.argument);
                    ((Dispatcher) sharedBundleStore.primaryValue).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) sharedBundleStore.primaryValue).endTransaction();
                }
                // The id is returned only after endTransaction has run; if the insert throws,
                // nothing is returned and the exception leaves the method instead.
                return l;
            }
            case 11: {
                MovieRelationLoader movieRelationLoader = (MovieRelationLoader) this.target;
                movieRelationLoader.database.beginTransaction();
                Long l;
                try {
                    l = movieRelationLoader.insertionAdapter.insertAndReturnId((CategoryMovieEntity) this.argument);
                    movieRelationLoader.database.setTransactionSuccessful();
                } finally {
                    movieRelationLoader.database.endTransaction();
                }
                return l;
            }
            case 13: {
                ConfigDao configDao = (ConfigDao) this.target;
                ((Dispatcher) configDao.database).beginTransaction();
                Long l;
                try {
                    l = ((Inserter) configDao.insertionAdapter).insertAndReturnId((FavoriteMovieEntity) this.argument);
                    ((Dispatcher) configDao.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) configDao.database).endTransaction();
                }
                return l;
            }
            case 15: {
                FavoritePersonLoader2 favoritePersonLoader2 = (FavoritePersonLoader2) this.target;
                ((Dispatcher) favoritePersonLoader2.database).beginTransaction();
                Long l;
                try {
                    l = ((Inserter) favoritePersonLoader2.personResults).insertAndReturnId((FavoritePersonEntity) this.argument);
                    ((Dispatcher) favoritePersonLoader2.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) favoritePersonLoader2.database).endTransaction();
                }
                return l;
            }
            case 17: {
                ProductionCompanyLoader productionCompanyLoader = (ProductionCompanyLoader) this.target;
                ((Dispatcher) productionCompanyLoader.cache).beginTransaction();
                Long l;
                try {
                    l = ((Inserter) productionCompanyLoader.dependencyMap).insertAndReturnId((FavoriteProductionCompanyEntity) this.argument);
                    ((Dispatcher) productionCompanyLoader.cache).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) productionCompanyLoader.cache).endTransaction();
                }
                return l;
            }
            // Reached for classId 23, with a single MovieDetailEntity as argument rather than the
            // array used by insertEntities.
            default: {
                MovieDetailLoader movieDetailLoader = (MovieDetailLoader) this.target;
                movieDetailLoader.database.beginTransaction();
                Long l;
                try {
                    l = movieDetailLoader.insertAdapter.insertAndReturnId((MovieDetailEntity) this.argument);
                    movieDetailLoader.database.setTransactionSuccessful();
                } finally {
                    movieDetailLoader.database.endTransaction();
                }
                return l;
            }
        }
    }

    /**
     * Central router: ids 0 to 5, 7, 19, 21 and 25 run inline here, the rest go to the helpers,
     * and any id without a case, such as 29, goes to loadList's default movie-list query.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Shared Unit value returned by the bulk-insert ids, whose helper produces no useful
        // result.
        Unit voidResult = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Context context = (Context) this.argument;
                Context context2 = (Context) this.target;
                // A non-null argument context selects the first source; otherwise the target
                // context's own preferences act as the local cache.
                boolean z = context != null;
                AdLog.debug(z ? "Attempting to read user agent from Google Play Services." : "Attempting to read user agent from local cache.");
                // Both sources use the same preferences file name and key; only the Context that
                // opens them differs.
                SharedPreferences sharedPreferences = z ? context.getSharedPreferences("admob_user_agent", 0) : context2.getSharedPreferences("admob_user_agent", 0);
                String string = sharedPreferences.getString("user_agent", "");
                // A missing key reads as the empty-string default, so both "never stored" and
                // "stored empty" fall through to WebSettings.
                if (TextUtils.isEmpty(string)) {
                    AdLog.debug("Reading user agent from WebSettings");
                    // The default user agent is always read through the target context, even when
                    // the preferences came from the argument context.
                    string = WebSettings.getDefaultUserAgent(context2);
                    // Only the local cache is written back
                    if (!z) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        AdLog.debug("Persisting user agent.");
                    }
                }
                // Returns the cached value when present, otherwise the freshly read WebSettings
                // value.
                return string;
            }
            // Configures the target WebSettings for ad content and reports success with
            // Boolean.TRUE; there is no failure value.
            case 1: {
                AdsSettings adsSettings = AdsGlobals.settings;
                // The web database path is placed under the argument context's database directory,
                // which is why argument must be a Context here.
                String absolutePath = ((Context) this.argument).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.target;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                // Built-in zoom is turned on while the on-screen zoom buttons stay hidden, so
                // zooming works by gesture only.
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 only when this SDK setting flag reads true; otherwise
                // the WebView keeps its own text zoom.
                if (((Boolean) AdConfig.sdk.settings.get(I8.C0)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                // Content-provider access is turned off for this WebView regardless of the flag
                // above.
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            }
            case 2:
                // Returns whatever the provider yields for the String in target; there is no extra
                // handling here.
                return ((ClickSignalProvider) this.argument).getClickSignals((String) this.target);
            case 3: {
                AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.target;
                // ensureInit runs before the analytics object's fields are read, in this case and
                // in case 4, so the values below come from an initialized instance.
                analyticsHolder.analytics.ensureInit();
                // The bundle for the app id is wrapped in a new SessionInfo on every call; nothing
                // is cached here.
                return new SessionInfo(analyticsHolder.analytics.getSessionBundle(((AppInfo2) this.argument).appId));
            }
            case 4: {
                AnalyticsHolder analyticsHolder2 = (AnalyticsHolder) this.target;
                analyticsHolder2.analytics.ensureInit();
                SessionStore sessionStore = analyticsHolder2.analytics.appStore;
                // Guards the store reference before getInstanceId is called on it with the String
                // argument.
                AnalyticsApi.checkNotNull(sessionStore);
                return sessionStore.getInstanceId((String) this.argument);
            }
            case 5: {
                AnalyticsApi analyticsApi = (AnalyticsApi) this.target;
                AppInfo2 appInfo2 = (AppInfo2) this.argument;
                String str = appInfo2.appId;
                // The app id is checked before it is used as the key for the stored consent state.
                RemoteMediatorBase.requireNonEmpty(str);
                ConsentState consentState = analyticsApi.getConsentState(str);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                // Both the stored consent state and the consent flags carried in appInfo2 (read
                // with 100) must grant ANALYTICS_STORAGE; if either denies it, a warning is logged
                // and null is returned.
                if (!consentState.isGranted(consentType) || !ConsentState.ofFlags(appInfo2.consentFlags, 100).isGranted(consentType)) {
                    analyticsApi.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }
                // Only reached with both consents granted; the id comes from the app instance
                // looked up by the full AppInfo2.
                return analyticsApi.getAppInstance(appInfo2).getId();
            }
            case 6:
            case 8:
                // Id 8 has no case in the helper and so reaches its default branch, which sends
                // reports through ReportSender.
                return sendOrDeleteCachedReports();
            case 7:
                // The result of the send is discarded and null returned, so callers can tell this
                // job has finished but not its outcome.
                CrashReporter.sendCachedReports((CrashReporter) this.target, (String) this.argument, Boolean.FALSE);
                return null;
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 23:
                // Id 23 has no case in insertEntity and so runs its default MovieDetailLoader
                // insert.
                return insertEntity();
            case 10:
            case 12:
            case 20:
            case 26:
            case 27:
            case 28:
                // Ids 10, 12, 20, 26, 27 and 28 are list inserts that return their ResultList of
                // ids.
                return loadList();
            case 14:
            case 16:
            case 18:
            case 22:
            case 24:
                // The bulk insert has no value to return, so the Unit singleton is returned
                // instead.
                insertEntities();
                return voidResult;
            // Reads one nullable Integer; the Query in argument is left open here.
            case 19: {
                // The query is released in finalize()
                Cursor query3 = com.bumptech.glide.d_2.O((Dispatcher) ((ProductionCompanyLoader) this.target).cache, (Query) this.argument, false);
                try {
                    // Gives null when there are no rows or the first column is SQL NULL, otherwise
                    // its int value; for example, a first row holding 0 returns Integer 0, not
                    // null.
                    return query3.moveToFirst() && !query3.isNull(0) ? Integer.valueOf(query3.getInt(0)) : null;
                } finally {
                    query3.close();
                }
            }
            case 21: {
                Dispatcher dispatcher4 = (Dispatcher) ((MovieDao) this.target).database;
                Query query4 = (Query) this.argument;
                // Builds a map from m_id to runtime over every row the Query returns.
                Cursor query5 = com.bumptech.glide.d_2.O(dispatcher4, query4, false);
                try {
                    int columnIndex = com.bumptech.glide.c_2.D(query5, "m_id");
                    int columnIndex2 = com.bumptech.glide.c_2.D(query5, "runtime");
                    // A LinkedHashMap keeps keys in the order they first appear in the cursor.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    while (query5.moveToNext()) {
                        // A NULL m_id becomes a null key, which LinkedHashMap accepts, so such
                        // rows all share that one entry.
                        Integer valueOf = query5.isNull(columnIndex) ? null : Integer.valueOf(query5.getInt(columnIndex));
                        // A non-null runtime is stored only if the id has no entry yet, while a
                        // NULL runtime always overwrites; rows (1,90),(1,120) give {1=90}, but
                        // (1,90),(1,null) give {1=null}.
                        if (!query5.isNull(columnIndex2)) {
                            Integer valueOf2 = query5.isNull(columnIndex2) ? null : Integer.valueOf(query5.getInt(columnIndex2));
                            if (!linkedHashMap.containsKey(valueOf)) {
                                linkedHashMap.put(valueOf, valueOf2);
                            }
                        } else {
                            linkedHashMap.put(valueOf, null);
                        }
                    }
                    return linkedHashMap;
                } finally {
                    query5.close();
                    // Unlike case 19, this branch releases its Query itself once the cursor is
                    // closed.
                    query4.release();
                }
            }
            // Loads one movie detail with its genres, videos, production companies, images,
            // release dates and translation, assembling them into a MovieDetail or returning null
            // when the query finds no row.
            case 25: {
                MovieDetailLoader movieDetailLoader3 = (MovieDetailLoader) this.target;
                Query query7 = (Query) this.argument;
                Dispatcher dispatcher5 = movieDetailLoader3.database;
                // The main read and the six related loads run inside one transaction, which is
                // marked successful only after the MovieDetail has been built.
                dispatcher5.beginTransaction();
                try {
                    Cursor query6 = com.bumptech.glide.d_2.O(movieDetailLoader3.database, query7, true);
                    try {
                        int columnIndex3 = com.bumptech.glide.c_2.D(query6, "movie_id");
                        int columnIndex4 = com.bumptech.glide.c_2.D(query6, "title");
                        int columnIndex5 = com.bumptech.glide.c_2.D(query6, "original_title");
                        int columnIndex6 = com.bumptech.glide.c_2.D(query6, "overview");
                        int columnIndex7 = com.bumptech.glide.c_2.D(query6, "vote_average");
                        int columnIndex8 = com.bumptech.glide.c_2.D(query6, "vote_count");
                        int columnIndex9 = com.bumptech.glide.c_2.D(query6, "poster_path");
                        int columnIndex10 = com.bumptech.glide.c_2.D(query6, "backdrop_path");
                        int columnIndex11 = com.bumptech.glide.c_2.D(query6, "release_date");
                        int columnIndex12 = com.bumptech.glide.c_2.D(query6, "adult");
                        int columnIndex13 = com.bumptech.glide.c_2.D(query6, "tagline");
                        int columnIndex14 = com.bumptech.glide.c_2.D(query6, "budget");
                        int columnIndex15 = com.bumptech.glide.c_2.D(query6, "revenue");
                        int columnIndex16 = com.bumptech.glide.c_2.D(query6, "runtime");
                        int columnIndex17 = com.bumptech.glide.c_2.D(query6, "homepage");
                        int columnIndex18 = com.bumptech.glide.c_2.D(query6, "status");
                        int columnIndex19 = com.bumptech.glide.c_2.D(query6, "imdb_id");
                        int columnIndex20 = com.bumptech.glide.c_2.D(query6, "facebook_id");
                        int columnIndex21 = com.bumptech.glide.c_2.D(query6, "instagram_id");
                        int columnIndex22 = com.bumptech.glide.c_2.D(query6, "twitter_id");
                        int columnIndex23 = com.bumptech.glide.c_2.D(query6, "production_countries");
                        int columnIndex24 = com.bumptech.glide.c_2.D(query6, "spoken_languages");
                        int columnIndex25 = com.bumptech.glide.c_2.D(query6, "collection_name");
                        int columnIndex26 = com.bumptech.glide.c_2.D(query6, "create_time");
                        // Six maps keyed by movie_id: five collect lists of related rows and the
                        // last holds one MovieTranslation per movie.
                        LongMap longMap = new LongMap();
                        LongMap longMap2 = new LongMap();
                        LongMap longMap3 = new LongMap();
                        LongMap longMap4 = new LongMap();
                        LongMap longMap5 = new LongMap();
                        LongMap longMap6 = new LongMap();
                        // First pass only gathers keys; a movie_id seen more than once keeps the
                        // list created the first time, so duplicates collapse.
                        while (query6.moveToNext()) {
                            long j = query6.getLong(columnIndex3);
                            if (!longMap.containsKey(j)) {
                                longMap.put(j, new ArrayList());
                            }
                            long j2 = query6.getLong(columnIndex3);
                            if (!longMap2.containsKey(j2)) {
                                longMap2.put(j2, new ArrayList());
                            }
                            long j3 = query6.getLong(columnIndex3);
                            if (!longMap3.containsKey(j3)) {
                                longMap3.put(j3, new ArrayList());
                            }
                            long j4 = query6.getLong(columnIndex3);
                            if (!longMap4.containsKey(j4)) {
                                longMap4.put(j4, new ArrayList());
                            }
                            long j5 = query6.getLong(columnIndex3);
                            if (!longMap5.containsKey(j5)) {
                                longMap5.put(j5, new ArrayList());
                            }
                            // The translation map gets a null placeholder rather than a list,
                            // since each movie carries at most one translation.
                            longMap6.put(query6.getLong(columnIndex3), null);
                        }
                        // Rewinds to before the first row so the later moveToFirst reads row 0
                        // after the first pass has run off the end.
                        query6.moveToPosition(-1);
                        // The loaders fill the maps keyed above; they must run before the lookups
                        // below, or every related list would still be empty.
                        movieDetailLoader3.loadGenres(longMap);
                        movieDetailLoader3.loadVideos(longMap2);
                        movieDetailLoader3.loadProductionCompanies(longMap3);
                        movieDetailLoader3.loadImages(longMap4);
                        movieDetailLoader3.loadReleaseDates(longMap5);
                        movieDetailLoader3.loadTranslations(longMap6);
                        MovieDetail movieDetail;
                        // Only the first row is turned into a detail; an empty result leaves
                        // movieDetail null, which is returned after the transaction is marked
                        // successful.
                        if (query6.moveToFirst()) {
                            int i8 = query6.getInt(columnIndex3);
                            String string2 = query6.isNull(columnIndex4) ? null : query6.getString(columnIndex4);
                            String string3 = query6.isNull(columnIndex5) ? null : query6.getString(columnIndex5);
                            String string4 = query6.isNull(columnIndex6) ? null : query6.getString(columnIndex6);
                            float f = query6.getFloat(columnIndex7);
                            int i9 = query6.getInt(columnIndex8);
                            String string5 = query6.isNull(columnIndex9) ? null : query6.getString(columnIndex9);
                            String string6 = query6.isNull(columnIndex10) ? null : query6.getString(columnIndex10);
                            long j6 = query6.getLong(columnIndex11);
                            // Adult is stored as an integer, and any non-zero value counts as
                            // true.
                            boolean z2 = query6.getInt(columnIndex12) != 0;
                            String string7 = query6.isNull(columnIndex13) ? null : query6.getString(columnIndex13);
                            int i10 = query6.getInt(columnIndex14);
                            long j7 = query6.getLong(columnIndex15);
                            // Runtime stays nullable here, unlike the movie list in loadList,
                            // where it is read with getInt.
                            Integer valueOf3 = query6.isNull(columnIndex16) ? null : Integer.valueOf(query6.getInt(columnIndex16));
                            String string8 = query6.isNull(columnIndex17) ? null : query6.getString(columnIndex17);
                            String string9 = query6.isNull(columnIndex18) ? null : query6.getString(columnIndex18);
                            String string10 = query6.isNull(columnIndex19) ? null : query6.getString(columnIndex19);
                            String string11 = query6.isNull(columnIndex20) ? null : query6.getString(columnIndex20);
                            String string12 = query6.isNull(columnIndex21) ? null : query6.getString(columnIndex21);
                            String string13 = query6.isNull(columnIndex22) ? null : query6.getString(columnIndex22);
                            String string14 = query6.isNull(columnIndex23) ? null : query6.getString(columnIndex23);
                            movieDetailLoader3.tempCache.getClass();
                            // Production countries and, below, spoken languages are stored as
                            // single strings and turned into lists through ListParser.parseList.
                            List parseList = ListParser.parseList(string14);
                            String string15 = query6.isNull(columnIndex24) ? null : query6.getString(columnIndex24);
                            movieDetailLoader3.tempCache.getClass();
                            MovieDetailEntity movieDetailEntity = new MovieDetailEntity(i8, string2, string3, string4, f, i9, string5, string6, j6, z2, string7, i10, j7, valueOf3, string8, string9, string10, string11, string12, string13, parseList, ListParser.parseList(string15), query6.isNull(columnIndex25) ? null : query6.getString(columnIndex25), query6.getLong(columnIndex26));
                            // Lookups use null as the default, so a movie id the first pass never
                            // saw would give null lists instead of empty ones.
                            ArrayList arrayList = (ArrayList) longMap.get(query6.getLong(columnIndex3), null);
                            ArrayList arrayList2 = (ArrayList) longMap2.get(query6.getLong(columnIndex3), null);
                            ArrayList arrayList3 = (ArrayList) longMap3.get(query6.getLong(columnIndex3), null);
                            ArrayList arrayList4 = (ArrayList) longMap4.get(query6.getLong(columnIndex3), null);
                            ArrayList arrayList5 = (ArrayList) longMap5.get(query6.getLong(columnIndex3), null);
                            // The translation is whatever loadTranslations put in place of the
                            // null placeholder, and may still be null.
                            MovieTranslation movieTranslation = (MovieTranslation) longMap6.get(query6.getLong(columnIndex3), null);
                            movieDetail = new MovieDetail(movieDetailEntity, arrayList, arrayList2, arrayList3, arrayList4, arrayList5, movieTranslation);
                        } else {
                            movieDetail = null;
                        }
                        movieDetailLoader3.database.setTransactionSuccessful();
                        return movieDetail;
                    } finally {
                        query6.close();
                        // The cursor is closed and the Query released before the outer finally
                        // ends the transaction.
                        query7.release();
                    }
                } finally {
                    dispatcher5.endTransaction();
                }
            }
            default:
                // Ids without a case of their own, such as 29, reach loadList's default query,
                // which returns a list of Movie objects.
                return loadList();
        }
    }

    /**
     * Either inserts a List of entities and returns the ResultList of new ids (ids 10, 12, 20, 26,
     * 27 and 28), or, for any other id, runs the Query in argument and builds a list of Movie
     * objects.
     */
    public final AbstractList loadList() {
        switch (this.classId) {
            case 10: {
                SharedBundleStore sharedBundleStore = (SharedBundleStore) this.target;
                ((Dispatcher) sharedBundleStore.primaryValue).beginTransaction();
                ResultList resultList;
                try {
                    // The ids come back as a ResultList; if the insert throws, the transaction
                    // ends without being marked successful and no list is returned.
                    resultList = ((Inserter) sharedBundleStore.bundleCache).insertAndReturnIdsList((List) this.argument);
                    ((Dispatcher) sharedBundleStore.primaryValue).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) sharedBundleStore.primaryValue).endTransaction();
                }
                return resultList;
            }
            case 12: {
                MovieRelationLoader movieRelationLoader = (MovieRelationLoader) this.target;
                movieRelationLoader.database.beginTransaction();
                ResultList resultList;
                try {
                    resultList = movieRelationLoader.insertionAdapter.insertAndReturnIdsList((List) this.argument);
                    movieRelationLoader.database.setTransactionSuccessful();
                } finally {
                    movieRelationLoader.database.endTransaction();
                }
                return resultList;
            }
            case 20: {
                SerialTaskRunner serialTaskRunner = (SerialTaskRunner) this.target;
                ((Dispatcher) serialTaskRunner.dispatcher).beginTransaction();
                ResultList resultList;
                try {
                    resultList = ((Inserter) serialTaskRunner.lastTask).insertAndReturnIdsList((List) this.argument);
                    ((Dispatcher) serialTaskRunner.dispatcher).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) serialTaskRunner.dispatcher).endTransaction();
                }
                return resultList;
            }
            case 26: {
                MovieDetailDao movieDetailDao = (MovieDetailDao) this.target;
                ((Dispatcher) movieDetailDao.database).beginTransaction();
                ResultList resultList;
                try {
                    resultList = ((Inserter) movieDetailDao.insertAdapter).insertAndReturnIdsList((List) this.argument);
                    ((Dispatcher) movieDetailDao.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) movieDetailDao.database).endTransaction();
                }
                return resultList;
            }
            case 27: {
                TranslationDao translationDao = (TranslationDao) this.target;
                ((Dispatcher) translationDao.database).beginTransaction();
                ResultList resultList;
                try {
                    resultList = ((Inserter) translationDao.insertionAdapter).insertAndReturnIdsList((List) this.argument);
                    ((Dispatcher) translationDao.database).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) translationDao.database).endTransaction();
                }
                return resultList;
            }
            case 28: {
                MovieDetailDao2 movieDetailDao2 = (MovieDetailDao2) this.target;
                ((Dispatcher) movieDetailDao2.fragments).beginTransaction();
                ResultList resultList;
                try {
                    resultList = ((Inserter) movieDetailDao2.activeFragments).insertAndReturnIdsList((List) this.argument);
                    ((Dispatcher) movieDetailDao2.fragments).setTransactionSuccessful();
                } finally {
                    ((Dispatcher) movieDetailDao2.fragments).endTransaction();
                }
                return resultList;
            }
            // Reads the movie rows and attaches each movie's favorite entry, rate entry and
            // category list, all within one transaction.
            default: {
                MovieDetailDao2 movieDetailDao22 = (MovieDetailDao2) this.target;
                Dispatcher dispatcher = (Dispatcher) movieDetailDao22.fragments;
                dispatcher.beginTransaction();
                ArrayList list;
                try {
                    // The query is released in finalize()
                    Cursor cursor = com.bumptech.glide.d_2.O((Dispatcher) movieDetailDao22.fragments, (Query) this.argument, true);
                    try {
                        int columnIndex = com.bumptech.glide.c_2.D(cursor, "m_id");
                        int columnIndex2 = com.bumptech.glide.c_2.D(cursor, "title");
                        int columnIndex3 = com.bumptech.glide.c_2.D(cursor, "original_title");
                        int columnIndex4 = com.bumptech.glide.c_2.D(cursor, "poster_path");
                        int columnIndex5 = com.bumptech.glide.c_2.D(cursor, "backdrop_path");
                        int columnIndex6 = com.bumptech.glide.c_2.D(cursor, "vote_average");
                        int columnIndex7 = com.bumptech.glide.c_2.D(cursor, "release_date");
                        int columnIndex8 = com.bumptech.glide.c_2.D(cursor, "runtime");
                        // Three maps keyed by m_id: favorite and rate hold one entity per movie,
                        // and the third collects a list per movie.
                        LongMap favoriteMap = new LongMap();
                        LongMap rateMap = new LongMap();
                        LongMap listMap = new LongMap();
                        while (cursor.moveToNext()) {
                            // Favorite and rate get null placeholders that their loaders fill in;
                            // a repeated id only overwrites null with null, while the category
                            // list is created once per id.
                            favoriteMap.put(cursor.getLong(columnIndex), null);
                            rateMap.put(cursor.getLong(columnIndex), null);
                            long j = cursor.getLong(columnIndex);
                            if (!listMap.containsKey(j)) {
                                listMap.put(j, new ArrayList());
                            }
                        }
                        // Rewinds so the second while loop starts again from the first row.
                        cursor.moveToPosition(-1);
                        // All three maps are filled before any Movie is built, so every row's
                        // lookup sees the loaded values.
                        movieDetailDao22.loadFavorites(favoriteMap);
                        movieDetailDao22.loadRates(rateMap);
                        movieDetailDao22.loadCategories(listMap);
                        // The list is sized to the row count, and one Movie is added per row,
                        // duplicate ids included.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int i = cursor.getInt(columnIndex);
                            String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                            String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                            String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                            String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                            float f = cursor.getFloat(columnIndex6);
                            String string5 = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                            int i2 = cursor.getInt(columnIndex8);
                            MovieEntity movieEntity = new MovieEntity(i, string, string2, string3, string4, f, string5, i2);
                            // A movie with no favorite or rate row gets null here, so callers must
                            // handle null in those positions.
                            FavoriteMovieEntity favoriteMovieEntity = (FavoriteMovieEntity) favoriteMap.get(cursor.getLong(columnIndex), null);
                            MovieRateEntity movieRateEntity = (MovieRateEntity) rateMap.get(cursor.getLong(columnIndex), null);
                            ArrayList arrayList = (ArrayList) listMap.get(cursor.getLong(columnIndex), null);
                            list.add(new Movie(movieEntity, favoriteMovieEntity, movieRateEntity, arrayList));
                        }
                        ((Dispatcher) movieDetailDao22.fragments).setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                } finally {
                    dispatcher.endTransaction();
                }
                // The list is returned only after the transaction is marked successful; the Query
                // here is not released by this method.
                return list;
            }
        }
    }

    /**
     * For ids 19 and 29 the Query held in argument is released when this task is
     * garbage-collected; every other id goes to Object's finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.classId) {
            case 19:
                ((Query) this.argument).release();
                return;
            case 29:
                ((Query) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Same fields as the first constructor but with target first; the two overloads differ only in
     * parameter order.
     */
    public DispatchTask(Object target, Object argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }
}
