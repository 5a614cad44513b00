/*
 * Wraps an image path read from the "file_path" JSON field and builds full URLs for it at several
 * sizes. Each URL is the base, then a size segment, then the path. Equality and hashing use only
 * the path.
 */
package app.movie.data2;

import app.movie.entity.ItemDiffCallback;
import collections.Checks;
import com.google.gson.annotations.SerializedName;

import helpers.StringHelpers;

public final class Image extends ViewHolder {
    public static final common.MergedCompanion Companion = new common.MergedCompanion(0, 0);
    public static final ItemDiffCallback CREATOR = new ItemDiffCallback(9);
    // base of the image URLs; the system property moviemania.image.url points it elsewhere (read
    // on each use, so a change of the property takes effect)
    private static String baseUrl() {
        return System.getProperty("moviemania.image.url", "https://image.tmdb.org/t/p/");
    }
    @SerializedName("file_path")
    private final String filePath;

    public Image(String str) {
        Checks.checkParameter("filePath", str);
        this.filePath = str;
    }

    /** The image's path on the image host. */
    public final String getPath() {
        return this.filePath;
    }

    /**
     * The path is appended right after the size segment with no separator added. A path "/a.jpg"
     * yields the base followed by w780/a.jpg.
     */
    public final String toW780Url() {
        return StringHelpers.concat(baseUrl() + "w780", this.filePath);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Image)) {
            return false;
        }
        return Checks.areEqual(this.filePath, ((Image) object).filePath);
    }

    public final String toW342Url() {
        return StringHelpers.concat(baseUrl() + "w342", this.filePath);
    }

    public final int hashCode() {
        return this.filePath.hashCode();
    }

    public final String toString() {
        return StringHelpers.concat("Image(filePath=", this.filePath, ")");
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String toW500Url() {
        return StringHelpers.concat(baseUrl() + "w500", this.filePath);
    }

    /**
     * True for an empty path; for such a path each to*Url method returns just the base plus its
     * size segment.
     */
    public final boolean isPathEmpty() {
        return this.filePath.length() == 0;
    }

    public final String toOriginalUrl() {
        return StringHelpers.concat(baseUrl() + "original", this.filePath);
    }

}
