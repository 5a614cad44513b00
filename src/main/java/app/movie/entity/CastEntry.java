/*
 * Holds one row of the person table as an immutable value with field-wise equality, built either
 * from its columns or from a movie credit.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person: a person as lists show them (name, profile image, adult flag, known-for text).
 */
public final class CastEntry {
    public final int id;
    public final String name;
    public final String profilePath;
    public final boolean adult;
    public final String description;

    public CastEntry(int id, String name, String profilePath, boolean adult, String description) {
        this.id = id;
        this.name = name;
        this.profilePath = profilePath;
        this.adult = adult;
        this.description = description;
    }

    /** The person of a movie's credit, described by the role played in it. */
    public CastEntry(MovieDetailPersonEntity credit) {
        // The credit's character becomes the description, so for a credit it holds the role
        // played.
        this(credit.personId, credit.name, credit.profilePath, credit.adult, credit.character);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CastEntry)) {
            return false;
        }
        CastEntry that = (CastEntry) other;
        // All five fields take part; Objects.equals lets a null name, path or description compare
        // equal to another null.
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(profilePath, that.profilePath) && adult == that.adult && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, keeping the two consistent.
        return Objects.hash(id, name, profilePath, adult, description);
    }

    @Override
    public String toString() {
        return "CastEntry(id=" + id + ", name=" + name + ", profilePath=" + profilePath + ", adult=" + adult + ", description=" + description + ")";
    }
}
