/*
 * Holds one video attached to a title, filled by Gson from JSON name, key, site and language
 * fields, and compared on all five fields. getThumbnailUrl turns the site and key into an image
 * address. The shared ItemDiffCallback with view type 4 matches videos by id and asks for no
 * change payload, so a changed video gets a full rebind.
 */
package app.movie.entity;


import defaults.FilterDefaults;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import helpers.StringHelpers;

public final class VideoEntity {
    public static final FilterDefaults videoDescriptor = new FilterDefaults(26, 0);
    public static final ItemDiffCallback videoDiffCallback = new ItemDiffCallback(4);
    @SerializedName("")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("key")
    private final String key;
    @SerializedName("site")
    private final String site;
    /**
     * Gson maps the JSON key iso_639_1 into this field.
     */
    @SerializedName("iso_639_1")
    private final String language;

    public final long getId() {
        return this.id;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSite() {
        return this.site;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEntity)) {
            return false;
        }
        VideoEntity videoEntity = (VideoEntity) other;
        return this.id == videoEntity.id &&
                Intrinsics.areEqual(this.name, videoEntity.name) &&
                Intrinsics.areEqual(this.key, videoEntity.key) &&
                Intrinsics.areEqual(this.site, videoEntity.site) &&
                Intrinsics.areEqual(this.language, videoEntity.language);
    }

    // Only YouTube videos have a thumbnail URL; other sites yield an empty string. The system
    // property moviemania.video.url points the thumbnail host elsewhere.
    public final String getThumbnailUrl() {
        // The site check is exact and case-sensitive, so a site of "youtube" yields an empty
        // string.
        if (Intrinsics.areEqual(this.site, "YouTube")) {
            // With the property unset, the built-in YouTube host is used; the key and the /0.jpg
            // suffix are passed after it.
            return StringHelpers.concat(System.getProperty("moviemania.video.url", "https://img.youtube.com/vi/"), this.key, "/0.jpg");
        }
        return "";
    }

    @Override
    public final int hashCode() {
        // Seeds from the folded id times 31, threads name, key and site through
        // StringHelpers.combineHash in that order, then adds the language's hash.
        return this.language.hashCode() + StringHelpers.combineHash(this.site, StringHelpers.combineHash(this.key,
                StringHelpers.combineHash(this.name, ((int) (this.id ^ (this.id >>> 32))) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "VideoEntity(id=" + this.id + ", name=" + this.name + ", key=" +
                this.key + ", site=" + this.site + ", language=" + this.language + ")";
    }

    /**
     * The id comes last here, after the four strings, unlike the field order.
     */
    public VideoEntity(String name, String key, String site, String language, long id) {
        this.id = id;
        this.name = name;
        this.key = key;
        this.site = site;
        this.language = language;
    }
}
