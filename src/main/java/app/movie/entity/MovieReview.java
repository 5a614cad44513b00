package app.movie.entity;

import java.util.Objects;


/**
 * Row of movie_review: one user review of a movie; date is the stored epoch millis.
 */
public final class MovieReview {
    public final long id;
    public final int movieId;
    public final String username;
    public final String avatarPath;
    public final String content;
    public final float rating;
    public final long date;
    public final String url;

    public MovieReview(long id, int movieId, String username, String avatarPath, String content, float rating, long date, String url) {
        this.id = id;
        this.movieId = movieId;
        this.username = username;
        this.avatarPath = avatarPath;
        this.content = content;
        this.rating = rating;
        this.date = date;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieReview)) {
            return false;
        }
        MovieReview that = (MovieReview) other;
        return id == that.id && movieId == that.movieId && Objects.equals(username, that.username) && Objects.equals(avatarPath, that.avatarPath) && Objects.equals(content, that.content) && Float.compare(rating, that.rating) == 0 && date == that.date && Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, movieId, username, avatarPath, content, rating, date, url);
    }

    @Override
    public String toString() {
        return "MovieReview(id=" + id + ", movieId=" + movieId + ", username=" + username + ", avatarPath=" + avatarPath + ", content=" + content + ", rating=" + rating + ", date=" + date + ", url=" + url + ")";
    }
}
