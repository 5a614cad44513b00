package app.movie.entity;

import java.util.Objects;


/**
 * Row of movie_translation: a movie's title, tagline, overview and homepage in the language of iso_3166_1.
 */
public final class MovieTranslation {
    public final int movieId;
    public final String iso31661;
    public final String title;
    public final String tagline;
    public final String overview;
    public final String homepage;

    public MovieTranslation(int movieId, String iso31661, String title, String tagline, String overview, String homepage) {
        this.movieId = movieId;
        this.iso31661 = iso31661;
        this.title = title;
        this.tagline = tagline;
        this.overview = overview;
        this.homepage = homepage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieTranslation)) {
            return false;
        }
        MovieTranslation that = (MovieTranslation) other;
        return movieId == that.movieId && Objects.equals(iso31661, that.iso31661) && Objects.equals(title, that.title) && Objects.equals(tagline, that.tagline) && Objects.equals(overview, that.overview) && Objects.equals(homepage, that.homepage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(movieId, iso31661, title, tagline, overview, homepage);
    }

    @Override
    public String toString() {
        return "MovieTranslation(movieId=" + movieId + ", iso31661=" + iso31661 + ", title=" + title + ", tagline=" + tagline + ", overview=" + overview + ", homepage=" + homepage + ")";
    }
}
