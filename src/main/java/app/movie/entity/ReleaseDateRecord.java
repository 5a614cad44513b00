package app.movie.entity;

import java.util.Objects;


/**
 * Row of movie_release_date: a release of a movie in one country (locale) with its certification, date (epoch millis), release type and note.
 */
public final class ReleaseDateRecord {
    public final long id;
    public final int movieId;
    public final String locale;
    public final String certification;
    public final long releaseDate;
    public final int type;
    public final String note;

    public ReleaseDateRecord(long id, int movieId, String locale, String certification, long releaseDate, int type, String note) {
        this.id = id;
        this.movieId = movieId;
        this.locale = locale;
        this.certification = certification;
        this.releaseDate = releaseDate;
        this.type = type;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseDateRecord)) {
            return false;
        }
        ReleaseDateRecord that = (ReleaseDateRecord) other;
        return id == that.id && movieId == that.movieId && Objects.equals(locale, that.locale) && Objects.equals(certification, that.certification) && releaseDate == that.releaseDate && type == that.type && Objects.equals(note, that.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, movieId, locale, certification, releaseDate, type, note);
    }

    @Override
    public String toString() {
        return "ReleaseDateRecord(id=" + id + ", movieId=" + movieId + ", locale=" + locale + ", certification=" + certification + ", releaseDate=" + releaseDate + ", type=" + type + ", note=" + note + ")";
    }
}
