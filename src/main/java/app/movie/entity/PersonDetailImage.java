/*
 * Holds one person_detail_image row, an image path of a person, as an immutable value compared by
 * id, person and path.
 */
package app.movie.entity;

import java.util.Objects;


/**
 * Row of person_detail_image: one profile image path of a person; id 0 lets the table number it.
 */
public final class PersonDetailImage {
    public final long id;
    public final int personId;
    public final String filePath;

    public PersonDetailImage(long id, int personId, String filePath) {
        this.id = id;
        this.personId = personId;
        this.filePath = filePath;
    }

    /**
     * Fixes id at 0 for an image not yet stored. Two such images of person 3 with the same path
     * are equal, while a stored copy with id 8 is not.
     */
    public PersonDetailImage(int personId, String filePath) {
        this.id = 0L;
        this.personId = personId;
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonDetailImage)) {
            return false;
        }
        PersonDetailImage that = (PersonDetailImage) other;
        return id == that.id && personId == that.personId && Objects.equals(filePath, that.filePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, personId, filePath);
    }

    @Override
    public String toString() {
        return "PersonDetailImage(id=" + id + ", personId=" + personId + ", filePath=" + filePath + ")";
    }
}
