/*
 * Stores one provider entry for a movie: a locale, a type string, a name and a logo string, plus
 * an id supplied by the caller. It is immutable, with value equality over all six fields.
 */
package app.movie.entity;

public final class MovieProviderEntity {
    public final long id;
    public final int movieId;
    public final String locale;
    public final String type;
    public final String name;
    public final String logo;

    public MovieProviderEntity(long id, int movieId, String locale, String type, String name, String logo) {
        this.id = id;
        this.movieId = movieId;
        this.locale = locale;
        this.type = type;
        this.name = name;
        this.logo = logo;
    }

    @Override
    public final String toString() {
        return "MovieProviderEntity(id=" + this.id + ", movieId=" + this.movieId + ", locale=" + this.locale + ", type=" + this.type + ", name=" + this.name + ", logo=" + this.logo + ")";
    }

    @Override
    public final int hashCode() {
        // All four strings are dereferenced directly, so none may be null. The long id is folded
        // by XOR-ing its high and low 32 bits before the multiply-by-31 chain. For example, id 1
        // and movieId 2 start at 1*31 + 2 = 33, which is multiplied by 31 before the locale hash
        // is added.
        return ((((((((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.locale.hashCode()) * 31) + this.type.hashCode()) * 31) + this.name.hashCode()) * 31) + this.logo.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieProviderEntity)) {
            return false;
        }
        MovieProviderEntity movieProviderEntity = (MovieProviderEntity) other;
        // Two rows that differ only in id are unequal, so the same provider stored under two ids
        // counts as two values.
        if (this.id != movieProviderEntity.id || this.movieId != movieProviderEntity.movieId || !a5.i_2.c(this.locale, movieProviderEntity.locale) || !a5.i_2.c(this.type, movieProviderEntity.type) || !a5.i_2.c(this.name, movieProviderEntity.name) || !a5.i_2.c(this.logo, movieProviderEntity.logo)) {
            return false;
        }
        return true;
    }
}
