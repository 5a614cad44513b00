/*
 * Represents one movie row for lists, built directly or from an API ApiResponse.Movie. It carries
 * eight immutable display fields plus mutable extras: a cached id, watchId, date and lazily built
 * poster and backdrop images. Equality and hashing use only the eight final fields, so rows that
 * differ only in the extras, such as the same movie listed under two dates, compare equal.
 * getPoster builds its Image once from the poster path, falls back to the backdrop path, and keeps
 * the result in posterCache for later calls.
 */
package app.movie.entity;

import app.movie.data2.Image;
import app.movie.data2.ViewHolder;
import sk.zallarix.moviemania.api.ApiResponse;
import defaults.EntityDefaults;

public final class MovieEntity extends ViewHolder {
    public static final EntityDefaults INDEXED_CALLBACK = new EntityDefaults(25, 0);
    public static final ItemDiffCallback ENTITY_CALLBACK = new ItemDiffCallback(2);

    public final int id;
    public final String title;
    public final String originalTitle;
    public final String posterPath;
    public final String backdropPath;
    public final float voteAverage;
    public final String releaseDate;
    /**
     * runtime is 0 for every row built through the one-argument API constructor.
     */
    public final int runtime;

    /**
     * cachedId and the mutable fields below it are outside equals and hashCode, so changing them
     * never changes a row's identity in hashed collections.
     */
    public Long cachedId;
    /** The viewing this movie row was listed for, in a watch-place section. */
    public long watchId;
    /** A date a list shows under the movie's card (epoch millis); null when it shows none. */
    public Long date;
    /**
     * Filled by getPoster on its first call. Because the field is public, another caller may set
     * it first, and getPoster then returns that value untouched.
     */
    public Image posterCache;
    public Image backdropCache;

    public MovieEntity(int id, String title, String originalTitle, String posterPath, String backdropPath, float voteAverage, String releaseDate, int runtime) {
        this.id = id;
        this.title = title;
        this.originalTitle = originalTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.voteAverage = voteAverage;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
    }

    public final int getId() {
        return id;
    }

    @Override
    public final String toString() {
        return "MovieEntity(id=" + this.id + ", title=" + this.title + ", originalTitle=" + this.originalTitle + ", posterPath=" + this.posterPath + ", backdropPath=" + this.backdropPath + ", voteAverage=" + this.voteAverage + ", releaseDate=" + this.releaseDate + ", runtime=" + this.runtime + ")";
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly and must not be null; every other string adds 0 when
        // null. runtime is added last, without a final multiply.
        int titleHash = ((this.id * 31) + this.title.hashCode()) * 31;
        String original = this.originalTitle;
        int originalHash = (titleHash + (original == null ? 0 : original.hashCode())) * 31;
        String poster = this.posterPath;
        int posterHash = (originalHash + (poster == null ? 0 : poster.hashCode())) * 31;
        String backdrop = this.backdropPath;
        int voteHash = (((posterHash + (backdrop == null ? 0 : backdrop.hashCode())) * 31) + Float.floatToIntBits(this.voteAverage)) * 31;
        String release = this.releaseDate;
        return ((voteHash + (release != null ? release.hashCode() : 0)) * 31) + this.runtime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieEntity)) {
            return false;
        }
        MovieEntity movieEntity = (MovieEntity) other;
        // Uses the same eight fields as hashCode. voteAverage is compared with Float.compare,
        // which agrees with the floatToIntBits hash for -0.0f and NaN.
        if (this.id != movieEntity.id || !a5.i_2.c(this.title, movieEntity.title) || !a5.i_2.c(this.originalTitle, movieEntity.originalTitle) || !a5.i_2.c(this.posterPath, movieEntity.posterPath) || !a5.i_2.c(this.backdropPath, movieEntity.backdropPath) || Float.compare(this.voteAverage, movieEntity.voteAverage) != 0 || !a5.i_2.c(this.releaseDate, movieEntity.releaseDate) || this.runtime != movieEntity.runtime) {
            return false;
        }
        return true;
    }

    public MovieEntity(ApiResponse.Movie movie) {
        // Delegates with runtime 0, so every row built this way reports a runtime of 0.
        this(movie, 0);
    }

    public MovieEntity(ApiResponse.Movie movie, int runtime) {
        // Copies the seven display fields from the API movie and takes runtime from the caller.
        this(movie.getId(), movie.getTitle(), movie.getOriginalTitle(), movie.getPosterPath(), movie.getBackdropPath(), movie.getVoteAverage(), movie.getReleaseDate(), runtime);
    }

    public final Image getPoster() {
        // Returns the cached image when present, so repeated calls reuse one Image instance.
        Image image = this.posterCache;
        if (image != null) {
            return image;
        }
        // touches the companion before building the image
        Object companion = Image.Companion;
        String path = this.posterPath;
        // posterPath wins. When it is null, backdropPath is used, and when both are null the path
        // becomes an empty string, so the Image constructor never receives null.
        if (path == null && (path = this.backdropPath) == null) {
            path = "";
        }
        Image created = new Image(path);
        // Both paths are final, so the cached Image always matches the fields it was built from.
        this.posterCache = created;
        return created;
    }
}
