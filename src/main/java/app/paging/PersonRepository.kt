/*
 * Serves person details and profile images from local tables when they are present, and otherwise
 * fetches them from the API service and writes them back through PersonWrites. The execute and
 * runInTransaction calls both go through PersonWrites under different import names. The class also
 * exposes several helper objects built on the same database.
 */
package app.paging

import app.paging.PersonWrites as DispatcherHelper
import app.paging.PersonDetailWrite as PersonDetailInsert
import app.paging.PersonImageWrite as PersonImageInsert
import app.movie.entity.Person
import app.movie.entity.PersonDetailImage
import app.movie.data2.Image
import storage.Dispatcher
import app.paging.PersonWrites as RoomTransactions
import sk.zallarix.moviemania.api.ApiFactory
import sk.zallarix.moviemania.db.MovieDatabase

class PersonRepository(database: MovieDatabase) {
    private val api = ApiFactory.getService()
    /**
     * Supplied by provideProductionCompanyDao; getDetails reads stored details from it and
     * fetchPersonDetail writes to it.
     */
    val personDetailDao = database.provideProductionCompanyDao()
    private val personDao = database.providePersonDao()
    private val imageDao = database.provideProductionCompanySearchDao()
    private val creditDao = database.providePersonPopularDao()
    private val personPageDao = database.providePersonTrendingDao()

    @JvmField val personListDao = app.movie.data.FavoritePersonLoader2(database)
    @JvmField val personRemoteKeyDao = app.movie.data.PersonFavoriteUpdater(database)

    @JvmField val trendingDao = app.movie.data.FavoritePersonLoader(database)

    @JvmField val popularPersonDao = app.movie.data.FavoritePersonDao2(database)


    val favoritesDao = app.paging.FavoriteTableDao(database, "favorite_person")

    /**
     * A separate FavoritePersonLoader2 instance from personListDao, built on the same database.
     */
    val favoritePersonDao = app.movie.data.FavoritePersonLoader2(database)

    /** The person's details, fetched and stored (the detail job's name for fetchPersonDetail). */
    suspend fun fetchPerson(personId: Int): Person = fetchPersonDetail(personId)

    /** The stored or fetched details of the person. */
    suspend fun getDetails(person: Person): Person = personDetailDao.getPersonDetail(person.id) ?: fetchPersonDetail(person.id)

    /**
     * Cache first: any stored image for the person ends the call. Otherwise the API profiles are
     * written as PersonDetailImage rows keyed by the person id, and the API list itself is
     * returned. Any exception is printed and yields an empty list with nothing stored, so a later
     * call asks the API again; an empty cache likewise repeats the request on every call.
     */
    suspend fun fetchProfileImages(person: Person): List<Image> {
        val imagesFromCache = imageDao.fetchImages(person.id)
        if (imagesFromCache.isNotEmpty()) return imagesFromCache

        try {
            val response = api.getPersonImages(person.id)
            val images = response.profiles

            DispatcherHelper.execute(imageDao.database as Dispatcher, PersonImageInsert(imageDao, images.map {
                PersonDetailImage(person.id, it.filePath)
            }, 28))

            return images
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return emptyList()
    }

    /**
     * Always calls the API, with no cache check and no catch, so network errors reach the caller.
     * The mapped Person is stamped with the current time as lastUpdate and written inside a
     * transaction before it is returned.
     */
    suspend fun fetchPersonDetail(personId: Int): Person {
        val personDetail = api.getPersonDetail(personId)

        val person = Person(
            id = personDetail.id,
            name = personDetail.name,
            birthDay = personDetail.birthday,
            placeOfBirth = personDetail.placeOfBirth,
            photoPath = personDetail.profilePath,
            biography = personDetail.biography,
            department = personDetail.department,
            homePage = personDetail.homepage,
            imdbId = personDetail.imdbId,
            gender = personDetail.gender,
            isAdult = personDetail.adult,
            lastUpdate = System.currentTimeMillis()
        )
        val advisable = PersonDetailInsert(personDetailDao, person, 1);
        val db2 = personDetailDao.database
        RoomTransactions.runInTransaction(db2, advisable)

        return person
    }
}
