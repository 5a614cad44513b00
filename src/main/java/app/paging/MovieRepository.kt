/*
 * Turns one movie-detail network response into database rows and keeps related data current.
 * fetchMovieDetail asks the API for the detail with its appended sub-resources, and fetches the
 * movie's collection when there is one. It clears and rewrites the detail row, then writes videos,
 * images, people, translations, release dates, related movies with their genre links, and
 * production companies. It returns an in-memory MovieDetail built from the same data.
 * observeFavorites reads back the related-movie links that fetch wrote, loadProviders serves watch
 * providers from the database with an API fallback, and the runtime methods patch runtimes into
 * stored movies one request per movie.
 */
package app.paging

import dao.MovieDetailPersonDao as CastRelationLoader
import dao.MovieReleaseDateDao as CertificationDao
import dao.FavoriteMovieDao as ConfigDao
import dao.PersonDao as DaoHolder
import dao.MovieTranslationDao as ExtraDao
import app.movie.data.FavoriteDao
import app.movie.data.FavoritePersonDao
import dao.PersonDetailMovieDao as FavoritePersonLoader2
import app.movie.data.FavoriteProductionCompanyDao
import dao.MovieGenreDao as KeywordRelationLoader
import dao.ProductionCompanyDao as MovieCardBinding
import dao.ProductionCompanyMovieDao as MovieCardLoader
import app.movie.data.MovieDao
import app.movie.data.MovieDetailDao
import dao.MovieDetailMovieDao as MovieDetailDao2
import app.paging.TableWriter as MovieDetailLoader
import dao.CategoryMovieDao as MovieRelationLoader
import dao.MovieDetailMovieDao as MovieRelationLoader2
import dao.MovieTopRatedDao as MovieRelationProvider
import dao.MovieDetailMovieDao as MovieRelationsProvider
import dao.MovieProviderDao as MovieRepositoryFactory
import dao.MovieRateDao as MovieUserDataDao
import dao.ProductionCompanyDao as ProductionCompanyLoader
import dao.MovieUpcomingDao as RelationLoaderImpl
import dao.MovieReleaseDateDao as ReleaseDateDao
import dao.MovieDetailPersonDao as SerialTaskRunner
import dao.MovieProviderDao as ServiceFactoryProvider
import app.movie.data.SharedBundleStore
import dao.MovieDetailVideoDao as SharedDaoState
import dao.MovieDetailImageDao as TranslationDao
import dao.VideoDao as VideoDaoProvider
import dao.MovieDetailVideoDao as VideoRelationLoader
import app.movie.entity.CastEntry
import app.movie.entity.GenreEntity
import app.movie.entity.MovieDetailEntity
import app.movie.entity.MovieDetailGenreEntity
import app.movie.entity.MovieDetailImageEntity
import app.movie.entity.MovieDetailMovieEntity
import app.movie.entity.MovieDetailProductionCompanyEntity
import app.movie.entity.MovieDetailVideoEntity
import app.movie.entity.MovieEntity
import app.movie.entity.MovieProviderEntity
import app.movie.data2.MovieDetail
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.api.MovieApi
import sk.zallarix.moviemania.db.MovieDatabase
import util.LiveDataUtils

/**
 * The database parameter is not kept; every DAO below is obtained from it, or built around it,
 * once when the repository is constructed, and the fields live as long as the repository.
 */
class MovieRepository(database: MovieDatabase) {

    /**
     * One API service, taken from ApiFactory at construction, serves every network call in this
     * class.
     */
    val api: MovieApi =
        ApiFactory.getService()

    val serialTaskRunner: SerialTaskRunner =
        database.serialTaskRunner()

    /**
     * Used below both for existence checks on MovieEntity rows and for inserting movies, either in
     * bulk or one at a time.
     */
    val movieDao: MovieDao =
        database.movieDao()

    val movieDetailDao2: MovieDetailDao2 =
        database.movieDetailDao2()

    val movieDetailDao: MovieDetailDao =
        database.movieDetailDao()

    val movieDetailLoader: MovieDetailLoader =
        database.movieDetailLoader()

    val daoHolder: DaoHolder =
        database.daoHolder()

    val castRelationLoader: CastRelationLoader =
        database.castRelationLoader()

    val favoritePersonDao: FavoritePersonDao =
        database.favoritePersonDao()

    val sharedDaoState: SharedDaoState =
        database.sharedDaoState()

    val translationDao: TranslationDao =
        database.translationDao()

    val videoRelationLoader: VideoRelationLoader =
        database.videoRelationLoader()

    val releaseDateDao: ReleaseDateDao =
        database.releaseDateDao()

    val movieUserDataDao: MovieUserDataDao =
        database.movieUserDataDao()

    val movieRepositoryFactory: MovieRepositoryFactory =
        database.movieRepositoryFactory()

    val certificationDao: CertificationDao =
        database.certificationDao()

    val extraDao: ExtraDao =
        database.extraDao()

    val serviceFactoryProvider: ServiceFactoryProvider =
        database.serviceFactoryProvider()

    val keywordRelationLoader: KeywordRelationLoader =
        database.keywordRelationLoader()

    val relationLoaderImpl: RelationLoaderImpl =
        database.relationLoaderImpl()

    val movieRelationProvider: MovieRelationProvider =
        database.movieRelationProvider()

    @JvmField val favoriteDao: FavoriteDao =
        FavoriteDao(database)

    /** The same DAO in the getter form the statistics screens call. */
    fun getFavoriteDao(): FavoriteDao = favoriteDao

    val movieRelationsProvider: MovieRelationsProvider =
        database.movieRelationsProvider()

    // The category DAO as the categories dialog reads it (the app's own class, not the Room one).
    val sharedBundleStore: app.movie.data.SharedBundleStore =
        app.movie.data.SharedBundleStore(database)

    val movieRelationLoader: MovieRelationLoader =
        database.movieRelationLoader()

    /**
     * saveVideos on this DAO returns the ids that fetchMovieDetail pairs with a movieId.
     */
    val videoDaoProvider: VideoDaoProvider =
        database.videoDaoProvider()

    val configDao: ConfigDao =
        database.configDao()

    val favoritePersonLoader2: FavoritePersonLoader2 =
        database.favoritePersonLoader2()

    val productionCompanyLoader: ProductionCompanyLoader =
        database.productionCompanyLoader()

    val movieRelationLoader2: MovieRelationLoader2 =
        database.movieRelationLoader2()

    val favoriteProductionCompanyDao: FavoriteProductionCompanyDao =
        database.favoriteProductionCompanyDao()

    val movieCardBinding: MovieCardBinding =
        database.movieCardBinding()

    val movieCardLoader: MovieCardLoader =
        database.movieCardLoader()

    // The DAOs the repository jobs write the user's own data with, and the ones the list
    // queries read through (each passed to the list mapper of its kind).
    @JvmField val categoryMovieDao = app.movie.data.MovieRelationLoader(database)

    /**
     * rateDao below comes from the same database.movieRateDao() call; whether the two fields hold
     * one object depends on that method.
     */
    @JvmField val movieRateDao = database.movieRateDao()

    @JvmField val rateDao = database.movieRateDao()

    @JvmField val movieWatchDao = app.movie.data.FavoriteDao(database)

    @JvmField val watchDao = database.movieWatchDao()

    @JvmField val favoriteMovieDao = app.movie.data.ConfigDao(database)

    @JvmField val keywordLinkDao = app.movie.data.MovieRelationLoader(database)

    @JvmField val keywordDao = app.movie.data.MovieUserDataRepository(database)

    @JvmField val watchProviderDao = app.movie.data.RelationFiller(database)

    @JvmField val companyDao = app.movie.data.MovieRelationProvider(database)

    @JvmField val personDao = app.movie.data.RelationLoaderImpl(database)

    @JvmField val movieSearchDao = app.movie.data.MovieRelationLoader2(database)

    @JvmField val mediaLinkDao = app.movie.data.MovieCardLoader(database)

    @JvmField val recommendationDao = database.favoritePersonDao()

    @JvmField val similarDao = app.movie.data.MovieDetailDao2(database)

    @JvmField val runtimeDao = app.movie.data.MovieUserDataDao(database)

    @JvmField val collectionDao = app.movie.data.ServiceFactoryProvider(database)

    @JvmField val reviewDao = app.movie.data.RequestBuilder(database)

    /**
     * Suspends through one or two network calls (the detail, plus the collection when present) and
     * many DAO writes. Nothing here catches errors, so any API or database failure propagates to
     * the caller.
     */
    suspend fun fetchMovieDetail(
        movieId: Int
    ): MovieDetail {

        // The comma-separated list names the sub-resources read further down; the nullable ones
        // among them (credits, videos, images, similar, recommendations) fall back to empty lists
        // when absent.
        val detail = api.getMovieDetail(
            movieId,
            "videos,images,credits,recommendations,similar,external_ids,translations,release_dates,reviews",
            "en,null"
        )

        val entity =
            MovieDetailEntity(detail)

        val collections =
            ArrayList<MovieEntity>()

        val musts =
            ArrayList<MovieDetailGenreEntity>()

        // Only runs when the movie belongs to a collection. A second request loads the parts, each
        // part becomes a MovieEntity built with 0 as its second argument, and each part adds one
        // genre link per genre id; for example, a part with genreIds [3, 7] yields two
        // MovieDetailGenreEntity rows.
        detail.collection
            ?.let {

                val parts =
                    api.getMovieCollection(it.id)
                        .parts

                collections.addAll(
                    parts.map { p ->
                        MovieEntity(
                            p,
                            0
                        )
                    }
                )

                parts.forEach { p ->
                    musts.addAll(
                        p.genreIds
                            .map { g ->
                                MovieDetailGenreEntity(
                                    p.id,
                                    g
                                )
                            }
                    )
                }
            }

        // The detail row is written before the rows that refer to this movieId; the rows an
        // earlier fetch wrote go first.
        movieDetailLoader.clearRelations(movieId)
        movieDetailLoader.insert(
            entity
        )

        // getMoviePersons receives movieId, so the person rows are built for this movie; with no
        // credits, both crew and casts are empty and the writes below get empty lists.
        val crew =
            detail.credits
                ?.getMoviePersons(movieId)
                ?: emptyList()

        val casts =
            crew.map {
                // One CastEntry per crew element, so casts has exactly as many entries as crew.
                CastEntry(it)
            }

        val videos =
            detail.videoResponse
                ?.results
                ?: emptyList()

        // The stored video rows return their generated ids.
        val videoRelations =
            videoDaoProvider.saveVideos(videos)
                .map {
                    // Each id returned by saveVideos is paired with movieId, giving one relation
                    // row per returned id.
                    MovieDetailVideoEntity(
                        movieId,
                        it
                    )
                }

        val images =
            detail.images
                ?.imageEntities()
                ?: emptyList()

        val imageRelations =
            images.map {
                // Images are linked by their path rather than by a generated id.
                MovieDetailImageEntity(
                    movieId,
                    it.path
                )
            }

        // These relation rows are written only after saveVideos has already stored the videos they
        // refer to.
        sharedDaoState.insertAll(
            videoRelations
        )

        translationDao.writeRelations(
            imageRelations
        )

        // Both lists come from the same credits: crew goes in through favoritePersonDao and the
        // derived casts through daoHolder.move.
        favoritePersonDao.insert(crew)

        daoHolder.move(
            casts
        )

        // translationData is written here and kept for the return value, where only its first
        // entry is used.
        val translationData =
            detail.translations
                .getTranslationEntities(movieId)

        extraDao.insertAll(
            translationData
        )

        // The same certifications list is written here and returned unchanged in the MovieDetail.
        val certifications =
            detail.releaseDates
                .getReleaseDates(movieId)

        certificationDao.saveCertifications(
            certifications
        )

        // Relation types: 0 collection, 1 similar, 2 recommendation.
        val collectionRelations =
            collections.map {
                // Each collection part becomes a type-0 link from movieId to the part's id.
                MovieDetailMovieEntity(
                    movieId,
                    it.id,
                    0
                )
            }

        val similar =
            detail.similar
                ?.results
                ?: emptyList()

        // One genre row per (movie id, genre id) pair, built from the raw API results; a similar
        // movie with three genre ids adds three rows.
        val similarGenres =
            similar.flatMap { m ->
                m.genreIds
                    .map { g ->
                        MovieDetailGenreEntity(
                            m.id,
                            g
                        )
                    }
            }

        val similarMovies =
            similar.map {
                MovieEntity(it)
            }

        // The filter drops a self-link, so if the API lists movieId among its own similar movies,
        // no (movieId, movieId, 1) row is written, while that movie's entity still stays in
        // similarMovies.
        val similarRelations =
            similarMovies
                .filter { it.id != movieId }
                .map {
                    MovieDetailMovieEntity(
                        movieId,
                        it.id,
                        1
                    )
                }

        val recommendations =
            detail.recommendations
                ?.results
                ?: emptyList()

        val recommendationGenres =
            recommendations.flatMap { m ->
                m.genreIds
                    .map { g ->
                        MovieDetailGenreEntity(
                            m.id,
                            g
                        )
                    }
            }

        val recommendedMovies =
            recommendations.map {
                MovieEntity(it)
            }

        // Same construction as the similar links, with type 2 and the same self-link filter.
        val recommendationRelations =
            recommendedMovies
                .filter { it.id != movieId }
                .map {
                    MovieDetailMovieEntity(
                        movieId,
                        it.id,
                        2
                    )
                }

        // Only movies that are not stored yet get inserted.
        val newMovies =
            ArrayList<MovieEntity>()

        // The membership tests compare against it.id.toLong(), so the lookup yields Long ids. For
        // example, collection ids 10, 11 and 12 with 11 already stored add only 10 and 12.
        var existing =
            movieDao.getExistingIds(collections)

        newMovies.addAll(
            collections.filter {
                !existing.contains(it.id.toLong())
            }
        )

        existing =
            movieDao.getExistingIds(similarMovies)

        newMovies.addAll(
            similarMovies.filter {
                !existing.contains(it.id.toLong())
            }
        )

        existing =
            movieDao.getExistingIds(recommendedMovies)

        newMovies.addAll(
            recommendedMovies.filter {
                !existing.contains(it.id.toLong())
            }
        )

        // A single vararg insert writes the new movies from all three groups; when none are new it
        // receives an empty array.
        movieDao.insert(
            *newMovies.toTypedArray()
        )

        // The relation rows go in after the movies they point to have been inserted.
        movieDetailDao2.insertAll(recommendationRelations)
        movieDetailDao2.insertAll(similarRelations)
        movieDetailDao2.insertAll(collectionRelations)

        // Genre links for collection parts, similar and recommended movies; musts stays empty when
        // the movie has no collection.
        movieDetailDao.insert(musts)
        movieDetailDao.insert(similarGenres)
        movieDetailDao.insert(recommendationGenres)

        // The companies themselves are stored first, then one link row per company ties each of
        // them to movieId.
        movieCardBinding.insertAll(
            detail.productionCompanies
        )

        detail.productionCompanies
            .map { c ->

                MovieDetailProductionCompanyEntity(
                    movieId,
                    c.id
                )
            }
            .let {
                favoriteProductionCompanyDao.insert(
                    it
                )
            }

        // The result is assembled from the API objects, not re-read from the database; firstOrNull
        // gives null when no translations came back.
        return MovieDetail(
            entity,
            detail.genres
                .map {
                    GenreEntity(
                        it.id,
                        it.name
                    )
                },
            videos,
            detail.productionCompanies,
            images,
            certifications,
            translationData.firstOrNull()
        )
    }

    /**
     * type selects which links to observe. fetchMovieDetail writes types 0, 1 and 2 through the
     * same movieDetailDao2, and the DAO's observable is handed to LiveDataUtils.wrap.
     */
    fun observeFavorites(
        movieId: Int,
        type: Int
    ) = LiveDataUtils.wrap(
        movieDetailDao2.observeRelatedMovies(
            movieId,
            type
        )
    )

    /**
     * Cache-first: a non-empty stored list is returned as it is, and the network is not touched.
     */
    suspend fun loadProviders(
        movieId: Int
    ): List<MovieProviderEntity> {

        val providers =
            movieRepositoryFactory.loadByMovie(
                movieId
            )

        return if (
            providers.isNotEmpty()
        ) {
            providers
        } else {

            try {

                // The full fetched list is saved inside also, before distinctBy, so the database
                // keeps entries that share a name while the caller gets only the first one per
                // name; two entries named A plus one named B save three rows and return two.
                api.getWatchProviders(
                    movieId
                ).getEntities(
                    movieId
                ).also {
                    movieRepositoryFactory.save(
                        it
                    )
                }.distinctBy { p ->
                    p.name
                }

            } catch (
                error: Exception
            ) {
                // On any failure the stored list is returned, and it is always empty here, because
                // the non-empty case never reaches this branch.
                error.printStackTrace()
                providers
            }
        }
    }

    /**
     * A null runtime writes nothing; otherwise the movie is written back as a copy with only
     * runtime changed, converted with toInt().
     */
    suspend fun updateRuntime(
        movie: MovieEntity
    ) {

        try {

            api.getMovieRuntime(
                movie.id
            ).runtime?.let {

                movieDao.insert(
                    movie.copy(
                        runtime = it.toInt()
                    )
                )
            }

        } catch (
            error: Exception
        ) {
            // Errors are printed and swallowed, so one failing movie does not stop
            // updateMissingRuntimes.
            error.printStackTrace()
        }
    }

    /**
     * The runtime requests run one after another, each updateRuntime suspending until its request
     * and write finish before the next movie starts.
     */
    suspend fun updateMissingRuntimes() {

        val categories =
            listOf(
                1L,
                2L
            )

        // Movies of these categories whose runtime is still 0.
        movieRelationLoader.read(
            categories
        ).forEach {

            updateRuntime(
                it
            )
        }
    }
}
