/*
 * Models the movie detail JSON response that Gson fills through the @SerializedName keys. It
 * includes appended sections such as credits, images, reviews, release dates and translations, and
 * turns those sections into the app's entity rows. Each conversion method takes a movie id and
 * stamps it on every row it builds, so callers pass the id of the detail that the nested object
 * came from. The release date, translation and watch provider conversions read the local language
 * setting from AppPreferences at call time. Each method builds a fresh list from its own parsed
 * fields, and the nested classes share no state.
 */
package sk.zallarix.moviemania.api

import com.google.gson.annotations.SerializedName
import app.movie.data2.Image
import app.movie.entity.MovieDetailPersonEntity
import app.movie.entity.MovieProviderEntity
import app.movie.entity.MovieReview
import app.movie.entity.MovieTranslation
import app.movie.entity.ProductionCompany
import app.movie.entity.ReleaseDateRecord
import app.movie.entity.VideoEntity
import app.settings.AppPreferences
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Nullable and defaulted properties cover values and sections the response may omit. externalIds,
 * releaseDates, translations, reviews and genres are declared non-null, so the conversion methods
 * below use them without null checks.
 */
data class MovieDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("original_title") val originalTitle: String,
    @SerializedName("overview") val overview: String?,
    @SerializedName("vote_average") val voteAverage: Float,
    @SerializedName("vote_count") val voteCount: Int,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("adult") val adult: Boolean,
    @SerializedName("tagline") val tagline: String? = null,
    @SerializedName("budget") val budget: Int,
    @SerializedName("revenue") val revenue: Long,
    @SerializedName("runtime") val runtime: Int?,
    @SerializedName("homepage") val homepage: String?,
    @SerializedName("status") val status: String,
    @SerializedName("external_ids") val externalIds: ExternalIds,
    @SerializedName("release_dates") val releaseDates: ReleaseDates,
    @SerializedName("production_companies") val productionCompanies: List<ProductionCompany> = emptyList(),
    @SerializedName("production_countries") val productionCountries: List<ProductionCountry> = emptyList(),
    @SerializedName("spoken_languages") val spokenLanguages: List<Language> = emptyList(),
    @SerializedName("videos") val videoResponse: VideoResponse? = null,
    @SerializedName("images") val images: ImageResponse? = null,
    @SerializedName("credits") val credits: Credits? = null,
    @SerializedName("recommendations") val recommendations: ApiResponse.MovieResults? = null,
    @SerializedName("similar") val similar: ApiResponse.MovieResults? = null,
    @SerializedName("belongs_to_collection") val collection: BelongsToCollection? = null,
    @SerializedName("translations") val translations: Translations,
    @SerializedName("reviews") val reviews: Reviews,
    @SerializedName("genres") val genres: List<Genre>,
) {
    class VideoResponse(@SerializedName("results") val results: List<VideoEntity>)
    class Language(@SerializedName("name") val name: String)
    class ProductionCountry(@SerializedName("name") val name: String)
    // Holds the movie's collection; collection stays null when the response carries none.
    class BelongsToCollection(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("poster_path") val posterPath: String,
        @SerializedName("backdrop_path") val backdropPath: String,
    )

    fun countriesAsList(): List<String> {
        return productionCountries.map { it.name }
    }

    fun languagesAsList(): List<String> {
        return spokenLanguages.map { it.name }
    }

    // Year and month of the release date in millis; 0 when missing or unparsable.
    fun releaseDate(): Long {
        return try {
            // The pattern reads only year and month, and parse accepts a leading prefix, so
            // "2021-07-15" yields midnight on 1 July 2021 in the default time zone. A null date is
            // replaced by an empty string so that it also lands in the catch below.
            SimpleDateFormat("yyyy-MM", Locale.getDefault())
                .parse(releaseDate ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    // Holds the cast and crew lists from the appended credits section.
    class Credits(
        @SerializedName("cast") val cast: List<ApiResponse.Cast> = emptyList(),
        @SerializedName("crew") val crew: List<ApiResponse.Crew> = emptyList(),
    ) {
        /**
         * Builds the director rows first and then the cast rows, each in response order. The last
         * constructor argument tells them apart: 0 for directors and 1 for cast. Directors get an
         * empty character string. Someone who both directs and acts yields two rows, one of each
         * kind. With no crew and no cast, the list is empty.
         */
        fun getMoviePersons(movieId: Int): List<MovieDetailPersonEntity> {
            val result = mutableListOf<MovieDetailPersonEntity>()
            // Only crew whose job equals "Director" exactly, case included, is kept; every other
            // crew role is dropped.
            crew.filter { it.job == "Director" }.forEach { crew ->
                result.add(
                    MovieDetailPersonEntity(
                        0,
                        movieId,
                        crew.id,
                        crew.name,
                        crew.profilePath,
                        "",
                        crew.adult,
                        0,
                    )
                )
            }
            cast.forEach { cast ->
                result.add(
                    MovieDetailPersonEntity(
                        0,
                        movieId,
                        cast.id,
                        cast.name,
                        cast.profilePath,
                        cast.character,
                        cast.adult,
                        1,
                    )
                )
            }
            return result
        }
    }

    class ImageResponse(
        @SerializedName("backdrops") val backdrops: List<Image>,
        @SerializedName("posters") val posters: List<Image>,
    ) {
        /**
         * Returns a new list with all backdrops followed by all posters.
         */
        fun imageEntities(): List<Image> {
            return backdrops + posters
        }
    }

    class Reviews(
        @SerializedName("results") val results: List<Review>,
        @SerializedName("page") val page: Int,
        @SerializedName("total_pages") val totalPages: Int,
    ) {
        /**
         * Maps each review one to one, in page order, to a row for the given movie id. A missing
         * avatar becomes an empty string, and a missing rating becomes 0, so a zero rating and no
         * rating look the same. Only the reviews in results are converted; page and totalPages are
         * not read here.
         */
        fun getReviews(id: Int): List<MovieReview> {
            return results.map { review ->
                MovieReview(
                    movieId = id,
                    userName = review.author_details.username,
                    avatarPath = review.author_details.avatar_path ?: "",
                    content = review.content,
                    rating = review.author_details.rating ?: 0f,
                    updateDate = ApiResponse.getDateAsLong(review.updated_at),
                    url = review.url,
                )
            }
        }

        class Review(
            @SerializedName("author_details") val author_details: Author,
            @SerializedName("content") val content: String,
            @SerializedName("updated_at") val updated_at: String,
            @SerializedName("url") val url: String,
        ) {
            class Author(
                @SerializedName("username") val username: String,
                @SerializedName("avatar_path") val avatar_path: String?,
                @SerializedName("rating") val rating: Float?,
            )
        }
    }

    class ExternalIds(
        @SerializedName("imdb_id") val imdb_id: String?,
        @SerializedName("facebook_id") val facebook_id: String?,
        @SerializedName("instagram_id") val instagram_id: String?,
        @SerializedName("twitter_id") val twitter_id: String?,
    )

    class ReleaseDates(
        @SerializedName("results") val results: List<Release>,
    ) {
        /**
         * Keeps only countries whose code matches the local language setting or "US", then turns
         * every date of each kept country into its own row. Example: with the setting "DE" and
         * results for US with two dates, DE with one and FR with one, four dates come in and three
         * rows come out, in results order. A null note becomes an empty string.
         */
        fun getReleaseDates(id: Int): List<ReleaseDateRecord> {
            val defaultCountryCode = AppPreferences.getLocalLanguage()
            // contains compares with equals, so the match is case-sensitive. A setting of "US"
            // just repeats an entry, which changes nothing for a membership test.
            val countryCodes = arrayOf(defaultCountryCode,"US")
            return results.filter {
                countryCodes.contains(it.iso_3166_1)
            }.flatMap { release ->
                release.release_dates.map { releaseDate ->
                    ReleaseDateRecord(
                        movieId = id,
                        isoCode = release.iso_3166_1,
                        releaseDate = ApiResponse.getDateAsLong(releaseDate.release_date),
                        certification = releaseDate.certification,
                        note = releaseDate.note ?: "",
                        type = releaseDate.type,
                    )
                }
            }
        }

        /**
         * Holds one country's entry: its ISO 3166-1 code and all of its release dates.
         */
        class Release(
            @SerializedName("iso_3166_1") val iso_3166_1: String,
            @SerializedName("release_dates") val release_dates: List<ReleaseDate>,
        ) {
            class ReleaseDate(
                @SerializedName("certification") val certification: String,
                @SerializedName("release_date") val release_date: String,
                @SerializedName("note") val note: String?,
                @SerializedName("type") val type: Int,
            )
        }
    }

    class Translations(
        @SerializedName("translations") val translations: List<Translation>,
    ) {
        /**
         * Yields at most one row: the first translation whose code equals the local language
         * setting exactly. When none matches, the list is empty.
         */
        fun getTranslationEntities(movieId: Int): List<MovieTranslation> {
            val defaultCountryCode = AppPreferences.getLocalLanguage()
            val result = mutableListOf<MovieTranslation>()
            // This check ignores case, so both "us" and "US" return the empty list before any
            // lookup.
            if(defaultCountryCode.equals("us", true)) return result
            val current = translations.firstOrNull { it.iso_3166_1 == defaultCountryCode }
            current?.let { translation ->
                result.add(
                    MovieTranslation(
                        movieId = movieId,
                        isoCode = translation.iso_3166_1,
                        title = translation.data.title,
                        tagline = translation.data.tagline,
                        description = translation.data.overview,
                        homepage = translation.data.homepage,
                    )
                )
            }
            return result
        }

        /**
         * Holds the translation for one country code; its Data fields are copied directly into a
         * MovieTranslation.
         */
        class Translation(
            @SerializedName("iso_3166_1") val iso_3166_1: String,
            @SerializedName("data") val data: Data,
        ) {
            class Data(
                @SerializedName("title") val title: String,
                @SerializedName("tagline") val tagline: String,
                @SerializedName("overview") val overview: String,
                @SerializedName("homepage") val homepage: String,
            )
        }
    }

    class WatchProviders(@SerializedName("results") val results: Map<String, Providers>) {
        /**
         * For each kept country, adds the buy offers, then rent, then flatrate. Each row is tagged
         * with the country key and the category string, and a null category adds nothing.
         * Countries come in the map's iteration order. Example: US with two buy providers and one
         * flatrate provider gives three rows, with the buy rows first.
         */
        fun getEntities(movieId: Int): List<MovieProviderEntity> {
            // Uses a set, so a setting of "US" leaves one entry and no country is processed twice;
            // the key match is case-sensitive.
            val countries = setOf("US", AppPreferences.getLocalLanguage())
            val result = mutableListOf<MovieProviderEntity>()
            results.filter { it.key in countries }.forEach { provider ->
                val buy = provider.value.buy
                if(buy != null) {
                    result.addAll(
                        buy.map {
                            MovieProviderEntity(0, movieId, provider.key, "buy", it.provider_name, it.logo_path)
                        }
                    )
                }
                val rent = provider.value.rent
                if(rent != null) {
                    result.addAll(
                        rent.map {
                            MovieProviderEntity(0, movieId, provider.key, "rent", it.provider_name, it.logo_path)
                        }
                    )
                }
                val flatrate = provider.value.flatrate
                if(flatrate != null) {
                    result.addAll(
                        flatrate.map {
                            MovieProviderEntity(0, movieId, provider.key, "flatrate", it.provider_name, it.logo_path)
                        }
                    )
                }
            }
            return result
        }

        /**
         * Each offer category is nullable because a country may list only some of them.
         */
        class Providers(
            @SerializedName("buy") val buy: List<Provider>?,
            @SerializedName("rent") val rent: List<Provider>?,
            @SerializedName("flatrate") val flatrate: List<Provider>?,
        ) {
            class Provider(@SerializedName("provider_name") val provider_name: String, @SerializedName("logo_path") val logo_path: String)
        }
    }

    // Holds the id and display name of one entry in the genres array.
    class Genre(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    )
}
