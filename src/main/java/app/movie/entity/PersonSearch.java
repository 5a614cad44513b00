/*
 * Holds one person_search link between a person and a search query as an immutable value compared
 * by all three fields.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person_search: a person found for the search query held in label.
 */
public final class PersonSearch {
    public final long id;
    public final int personId;
    public final String label;

    public PersonSearch(long id, int personId, String label) {
        this.id = id;
        this.personId = personId;
        this.label = label;
    }

    /**
     * Sets id 0, the form SearchPeopleMediator uses for each person of a result page; label is the
     * raw query, the same value the query's links are cleared by.
     */
    public PersonSearch(int personId, String label) {
        this.id = 0L;
        this.personId = personId;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonSearch)) {
            return false;
        }
        PersonSearch that = (PersonSearch) other;
        return id == that.id && personId == that.personId && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, personId, label);
    }

    @Override
    public String toString() {
        return "PersonSearch(id=" + id + ", personId=" + personId + ", label=" + label + ")";
    }
}
