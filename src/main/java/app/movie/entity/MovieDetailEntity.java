/*
 * Holds one immutable, flattened record of a movie's full details, including external ids, country
 * and language lists, the collection name and the moment the record was made. The second
 * constructor copies every value out of an API MovieDetail, stamps createTime with the current
 * clock and delegates to the field-by-field constructor. Equality and hashing cover every field
 * except id, which always mirrors movieId, so two records are equal only when all data and the
 * creation time match.
 */
package app.movie.entity;

import java.util.List;

import app.movie.data2.ViewHolder;
import sk.zallarix.moviemania.api.MovieDetail;

public final class MovieDetailEntity extends ViewHolder {
    public final int movieId;
    /** The movie id under the name the detail screens read (same as movieId). */
    public final int id;
    public final String title;
    public final String originalTitle;
    public final String overview;
    public final float voteAverage;
    public final int voteCount;
    public final String posterPath;
    public final String backdropPath;
    public final long releaseDate;
    public final boolean adult;
    public final String tagline;
    public final int budget;
    public final long revenue;
    /**
     * runtime is the only boxed number, so it may be null; hashCode counts a null as 0, and equals
     * compares it with the same helper used for the strings.
     */
    public final Integer runtime;
    public final String homepage;
    public final String status;
    public final String imdbId;
    public final String facebookId;
    public final String instagramId;
    public final String twitterId;
    public final List productionCountries;
    public final List spokenLanguages;
    public final String collectionName;
    /**
     * createTime takes part in equals and hashCode, so two records built from the same MovieDetail
     * a millisecond apart are not equal.
     */
    public final long createTime;

    public MovieDetailEntity(int movieId, String title, String originalTitle, String overview, float voteAverage, int voteCount, String posterPath, String backdropPath, long releaseDate, boolean adult, String tagline, int budget, long revenue, Integer runtime, String homepage, String status, String imdbId, String facebookId, String instagramId, String twitterId, List productionCountries, List spokenLanguages, String collectionName, long createTime) {
        this.movieId = movieId;
        // id is filled from the same argument as movieId and is left out of equals, hashCode and
        // toString; because the two can never differ, nothing is lost.
        this.id = movieId;
        this.title = title;
        this.originalTitle = originalTitle;
        this.overview = overview;
        this.voteAverage = voteAverage;
        this.voteCount = voteCount;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.adult = adult;
        this.tagline = tagline;
        this.budget = budget;
        this.revenue = revenue;
        this.runtime = runtime;
        this.homepage = homepage;
        this.status = status;
        this.imdbId = imdbId;
        this.facebookId = facebookId;
        this.instagramId = instagramId;
        this.twitterId = twitterId;
        this.productionCountries = productionCountries;
        this.spokenLanguages = spokenLanguages;
        this.collectionName = collectionName;
        this.createTime = createTime;
    }

    @Override
    public final String toString() {
        return "MovieDetailEntity(movieId=" + this.movieId + ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", overview=" + this.overview + ", voteAverage=" + this.voteAverage + ", voteCount=" + this.voteCount + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", releaseDate=" + this.releaseDate + ", adult=" + this.adult + ", tagline=" + this.tagline + ", budget=" + this.budget + ", revenue=" + this.revenue + ", runtime=" + this.runtime + ", homepage=" + this.homepage + ", status=" + this.status + ", imdbId=" + this.imdbId + ", facebookId=" + this.facebookId + ", instagramId=" + this.instagramId + ", twitterId=" + this.twitterId + ", productionCountries=" + this.productionCountries + ", spokenLanguages=" + this.spokenLanguages + ", collectionName=" + this.collectionName + ", createTime=" + this.createTime + ")";
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order by multiplying by 31 and adding the next value.
        // title, originalTitle, status, productionCountries and spokenLanguages are dereferenced
        // directly, so a null in any of them throws NullPointerException here. The other strings
        // and runtime add 0 when null. Overflow wraps silently, which does no harm to a hash.
        int result = this.movieId * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.originalTitle.hashCode() + result) * 31;
        result = (result + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
        // voteAverage is hashed by its bit pattern, which agrees with the Float.compare test in
        // equals: 0.0f and -0.0f differ under both, and every NaN maps to one canonical value
        // under both.
        result = ((Float.floatToIntBits(this.voteAverage) + result) * 31 + this.voteCount) * 31;
        result = (result + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
        result = (result + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
        // Longs are folded into an int by XOR-ing their high and low 32 bits. For example,
        // releaseDate 4294967301 (2^32 + 5) becomes (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
        // adult adds 1 or 0.
        result = ((result + (int) (this.releaseDate ^ (this.releaseDate >>> 32))) * 31 + (this.adult ? 1 : 0)) * 31;
        result = ((result + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31 + this.budget) * 31;
        result = ((result + (int) (this.revenue ^ (this.revenue >>> 32))) * 31 + (this.runtime == null ? 0 : this.runtime.hashCode())) * 31;
        result = (result + (this.homepage == null ? 0 : this.homepage.hashCode())) * 31;
        result = (this.status.hashCode() + result) * 31;
        result = (result + (this.imdbId == null ? 0 : this.imdbId.hashCode())) * 31;
        result = (result + (this.facebookId == null ? 0 : this.facebookId.hashCode())) * 31;
        result = (result + (this.instagramId == null ? 0 : this.instagramId.hashCode())) * 31;
        result = (result + (this.twitterId == null ? 0 : this.twitterId.hashCode())) * 31;
        result = (this.productionCountries.hashCode() + result) * 31;
        result = (this.spokenLanguages.hashCode() + result) * 31;
        result = (result + (this.collectionName == null ? 0 : this.collectionName.hashCode())) * 31;
        return result + (int) (this.createTime ^ (this.createTime >>> 32));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailEntity)) {
            return false;
        }
        MovieDetailEntity movieDetailEntity = (MovieDetailEntity) other;
        // Checks the fields in the same order as hashCode, starting with the cheap movieId
        // comparison so that different movies are rejected before any string work. A mismatch in
        // any field, createTime included, returns false.
        if (this.movieId != movieDetailEntity.movieId || !a5.i_2.c(this.title, movieDetailEntity.title) || !a5.i_2.c(this.originalTitle, movieDetailEntity.originalTitle) || !a5.i_2.c(this.overview, movieDetailEntity.overview) || Float.compare(this.voteAverage, movieDetailEntity.voteAverage) != 0 || this.voteCount != movieDetailEntity.voteCount || !a5.i_2.c(this.posterPath, movieDetailEntity.posterPath) || !a5.i_2.c(this.backdropPath, movieDetailEntity.backdropPath) || this.releaseDate != movieDetailEntity.releaseDate || this.adult != movieDetailEntity.adult || !a5.i_2.c(this.tagline, movieDetailEntity.tagline) || this.budget != movieDetailEntity.budget || this.revenue != movieDetailEntity.revenue || !a5.i_2.c(this.runtime, movieDetailEntity.runtime) || !a5.i_2.c(this.homepage, movieDetailEntity.homepage) || !a5.i_2.c(this.status, movieDetailEntity.status) || !a5.i_2.c(this.imdbId, movieDetailEntity.imdbId) || !a5.i_2.c(this.facebookId, movieDetailEntity.facebookId) || !a5.i_2.c(this.instagramId, movieDetailEntity.instagramId) || !a5.i_2.c(this.twitterId, movieDetailEntity.twitterId) || !a5.i_2.c(this.productionCountries, movieDetailEntity.productionCountries) || !a5.i_2.c(this.spokenLanguages, movieDetailEntity.spokenLanguages) || !a5.i_2.c(this.collectionName, movieDetailEntity.collectionName) || this.createTime != movieDetailEntity.createTime) {
            return false;
        }
        return true;
    }

    public MovieDetailEntity(MovieDetail movieDetail) {
        // getExternalIds() is called four times without a null check, so the source must carry
        // external ids. A missing collection is allowed and becomes a null collectionName.
        // createTime is read from System.currentTimeMillis() at this moment rather than taken from
        // the source.
        this(movieDetail.getId(), movieDetail.getTitle(), movieDetail.getOriginalTitle(), movieDetail.getOverview(), movieDetail.getVoteAverage(), movieDetail.getVoteCount(), movieDetail.getPosterPath(), movieDetail.getBackdropPath(), movieDetail.releaseDate(), movieDetail.getAdult(), movieDetail.getTagline(), movieDetail.getBudget(), movieDetail.getRevenue(), movieDetail.getRuntime(), movieDetail.getHomepage(), movieDetail.getStatus(), movieDetail.getExternalIds().getImdb_id(), movieDetail.getExternalIds().getFacebook_id(), movieDetail.getExternalIds().getInstagram_id(), movieDetail.getExternalIds().getTwitter_id(), movieDetail.countriesAsList(), movieDetail.languagesAsList(), movieDetail.getCollection() != null ? movieDetail.getCollection().getName() : null, System.currentTimeMillis());
    }
}
