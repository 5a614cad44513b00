/*
 * Holds one person_popular row, a person's place in the popular list, as an immutable value
 * compared by id and person.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person_popular: one person of the popular people list, in insertion order.
 */
public final class PersonPopular {
    public final long id;
    public final int personId;

    public PersonPopular(long id, int personId) {
        this.id = id;
        this.personId = personId;
    }

    /**
     * Fixes id at 0 for a new row; the same person stored twice under ids 1 and 2 gives unequal
     * rows.
     */
    public PersonPopular(int personId) {
        this.id = 0L;
        this.personId = personId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonPopular)) {
            return false;
        }
        PersonPopular that = (PersonPopular) other;
        return id == that.id && personId == that.personId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, personId);
    }

    @Override
    public String toString() {
        return "PersonPopular(id=" + id + ", personId=" + personId + ")";
    }
}
