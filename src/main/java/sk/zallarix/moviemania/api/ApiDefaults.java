/*
 * Fills in default values for the discoverMovies arguments whose mask bits are set, then forwards
 * the call to MovieApi. Strings become blank, counts become zero and the sort becomes
 * popularity.desc. page and continuation always pass through unchanged.
 */
package sk.zallarix.moviemania.api;

import kotlin.coroutines.Continuation;

public abstract class ApiDefaults {
    // each set bit in mask replaces the matching argument with its default value
    public static Object discoverMovies(MovieApi movieApi, String withGenres, String withPeople, String withCompanies, String releaseDateGte, String releaseDateLte, String withReleaseType, int voteCountGte, int primaryReleaseYear, String sortBy, int page, Continuation continuation, int mask) {
        String genres = (mask & 1) != 0 ? "" : withGenres;
        String people = (mask & 2) != 0 ? "" : withPeople;
        String companies = (mask & 4) != 0 ? "" : withCompanies;
        String dateFrom = (mask & 8) != 0 ? "" : releaseDateGte;
        String dateTo = (mask & 16) != 0 ? "" : releaseDateLte;
        String releaseType = (mask & 32) != 0 ? "" : withReleaseType;
        int minVoteCount = (mask & 64) != 0 ? 0 : voteCountGte;
        int releaseYear = (mask & 128) != 0 ? 0 : primaryReleaseYear;
        // Worked example: mask 257 sets bits 1 and 256, so genres is blanked and the sort is
        // popularity.desc while every other argument is kept.
        String sort = (mask & 256) != 0 ? "popularity.desc" : sortBy;
        return movieApi.discoverMovies(genres, people, companies, dateFrom, dateTo, releaseType, minVoteCount, releaseYear, sort, page, continuation);
    }
}
