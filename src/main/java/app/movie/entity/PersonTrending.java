/*
 * Holds one person_trending row, a person of the trending list, as an immutable value compared and
 * hashed by id and person.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person_trending: one person of the trending people list, in insertion order.
 */
public final class PersonTrending {
    public final long id;
    public final int personId;

    public PersonTrending(long id, int personId) {
        this.id = id;
        this.personId = personId;
    }

    /**
     * Fixes id at 0; a row read back with its real id is not equal to the one built here.
     */
    public PersonTrending(int personId) {
        this.id = 0L;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonTrending)) {
            return false;
        }
        PersonTrending that = (PersonTrending) other;
        return id == that.id && personId == that.personId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, personId);
    }

    @Override
    public String toString() {
        return "PersonTrending(id=" + id + ", personId=" + personId + ")";
    }
}
