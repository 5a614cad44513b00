package sk.zallarix.moviemania.api;

import Q5.f_2;
import Q5.s_2;
import Q5.t_2;

/**
 * Paths are relative to the base URL set in ApiFactory, so none may start with "/" or the "/3/"
 * prefix would be dropped.
 */
public interface MovieApi {
    /**
     * Each filter is sent as a query parameter. ApiDefaults supplies the default values for the
     * optional ones.
     */
    @f_2("discover/movie")
    Object discoverMovies(@t_2("with_genres") String withGenres, @t_2("with_people") String withPeople, @t_2("with_companies") String withCompanies, @t_2("release_date.gte") String releaseDateGte, @t_2("release_date.lte") String releaseDateLte, @t_2("with_release_type") String withReleaseType, @t_2("vote_count.gte") int voteCountGte, @t_2("primary_release_year") int primaryReleaseYear, @t_2("sort_by") String sortBy, @t_2("page") int page, c5.e_2<? super ApiResponse$MovieResults> continuation);

    @f_2("trending/movie/week")
    Object getTrendingMovies(@t_2("page") int page, c5.e_2<? super ApiResponse$MovieResults> continuation);

    /**
     * s_2 fills the {id} segment of the path.
     */
    @f_2("collection/{id}")
    Object getMovieCollection(@s_2("id") int id, c5.e_2<? super ApiResponse$MovieCollection> continuation);

    @f_2("search/company")
    Object searchCompanies(@t_2("query") String query, @t_2("page") int page, c5.e_2<? super ApiResponse$ProductionCompanyResults> continuation);

    /**
     * Same path as getMovieRuntime. The two differ only in their query parameters and the response
     * type parsed.
     */
    @f_2("movie/{id}")
    Object getMovieDetail(@s_2("id") int id, @t_2("append_to_response") String appendToResponse, @t_2("include_image_language") String includeImageLanguage, c5.e_2<? super ApiResponse$MovieDetail> continuation);

    @f_2("search/movie")
    Object searchMovies(@t_2("query") String query, @t_2("page") int page, c5.e_2<? super ApiResponse$MovieResults> continuation);

    @f_2("search/person")
    Object searchPeople(@t_2("query") String query, @t_2("page") int page, c5.e_2<? super ApiResponse$PersonResults> continuation);

    @f_2("movie/{id}")
    Object getMovieRuntime(@s_2("id") int id, c5.e_2<? super ApiResponse$MovieRuntime> continuation);

    @f_2("person/{id}")
    Object getPersonDetail(@s_2("id") int id, c5.e_2<? super ApiResponse$PersonDetail> continuation);

    /**
     * Parsed into the nested WatchProviders type rather than a full MovieDetail.
     */
    @f_2("movie/{id}/watch/providers")
    Object getWatchProviders(@s_2("id") int id, c5.e_2<? super ApiResponse$MovieDetail.WatchProviders> continuation);

    @f_2("movie/{id}/reviews")
    Object getMovieReviews(@s_2("id") int id, @t_2("page") int page, c5.e_2<? super ApiResponse$MovieDetail.Reviews> continuation);

    @f_2("trending/person/week")
    Object getTrendingPeople(@t_2("page") int page, c5.e_2<? super ApiResponse$PersonResults> continuation);

    @f_2("person/{id}/images")
    Object getPersonImages(@s_2("id") int id, c5.e_2<? super ApiResponse$PersonImages> continuation);

    @f_2("person/popular")
    Object getPopularPeople(@t_2("page") int page, c5.e_2<? super ApiResponse$PersonResults> continuation);
}
