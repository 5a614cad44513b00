/*
 * Holds one person attached to a movie: a person id, name, profile image path, character text,
 * adult flag and integer type code. It is immutable, with value equality over all eight fields,
 * including the id supplied by the caller.
 */
package app.movie.entity;

public final class MovieDetailPersonEntity {
    public final long id;
    public final int movieId;
    public final int personId;
    public final String name;
    public final String profilePath;
    public final String character;
    public final boolean adult;
    public final int type;

    public MovieDetailPersonEntity(long id, int movieId, int personId, String name, String profilePath, String character, boolean adult, int type) {
        this.id = id;
        this.movieId = movieId;
        this.personId = personId;
        this.name = name;
        this.profilePath = profilePath;
        this.character = character;
        this.adult = adult;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "MovieDetailPersonEntity(id=" + this.id + ", movieId=" + this.movieId + ", personId=" + this.personId + ", name=" + this.name + ", profilePath=" + this.profilePath + ", character=" + this.character + ", adult=" + this.adult + ", type=" + this.type + ")";
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order by multiplying by 31 at each step. name is dereferenced
        // directly here, and character is dereferenced two steps later, so neither may be null.
        int nameHash = (((((int) (this.id ^ (this.id >>> 32)) * 31) + this.movieId) * 31) + this.personId) * 31 + this.name.hashCode();
        // profilePath is the only field allowed to be null; it contributes 0 instead of throwing.
        int profileHash = 0;
        String profile = this.profilePath;
        if (profile != null) {
            profileHash = profile.hashCode();
        }
        int characterHash = (((nameHash * 31) + profileHash) * 31) + this.character.hashCode();
        // adult adds 1 or 0 before the final multiply, and type is added last without a further
        // multiply.
        return (((characterHash * 31) + (this.adult ? 1 : 0)) * 31) + this.type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieDetailPersonEntity)) {
            return false;
        }
        MovieDetailPersonEntity movieDetailPersonEntity = (MovieDetailPersonEntity) other;
        // Compares the same eight fields that hashCode uses, keeping the two consistent. A
        // mismatch in any field, even in id alone, makes two rows for the same person unequal.
        if (this.id != movieDetailPersonEntity.id || this.movieId != movieDetailPersonEntity.movieId || this.personId != movieDetailPersonEntity.personId || !a5.i_2.c(this.name, movieDetailPersonEntity.name) || !a5.i_2.c(this.profilePath, movieDetailPersonEntity.profilePath) || !a5.i_2.c(this.character, movieDetailPersonEntity.character) || this.adult != movieDetailPersonEntity.adult || this.type != movieDetailPersonEntity.type) {
            return false;
        }
        return true;
    }
}
