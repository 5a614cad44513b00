/*
 * Holds one person_detail row. Several constructor parameters are stored under other names:
 * birthDay as birthday, photoPath as profilePath, homePage as homepage, isAdult as adult and
 * lastUpdate as createTime.
 */
package app.movie.entity

/**
 * Row of person_detail: a person's detail page as fetched (lastUpdate is the fetch time, stored
 * as create_time and used for the 8-hour freshness check).
 */
class Person(
    id: Int,
    name: String?,
    birthDay: String?,
    placeOfBirth: String?,
    photoPath: String?,
    biography: String?,
    department: String?,
    homePage: String?,
    imdbId: String?,
    gender: Int,
    isAdult: Boolean,
    lastUpdate: Long
) {
    @JvmField val id: Int = id
    @JvmField val name: String? = name
    @JvmField val birthday: String? = birthDay
    val placeOfBirth: String? = placeOfBirth
    val profilePath: String? = photoPath
    @JvmField val biography: String? = biography
    val department: String? = department
    @JvmField val homepage: String? = homePage
    val imdbId: String? = imdbId
    @JvmField val gender: Int = gender
    @JvmField val adult: Boolean = isAdult
    @JvmField val createTime: Long = lastUpdate

    fun placeOfBirth(): String? = placeOfBirth

    fun profilePath(): String? = profilePath

    fun department(): String? = department

    fun imdbId(): String? = imdbId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Person) return false
        // createTime takes part, so two fetches of the same person at different times are unequal
        // even when the data is identical.
        return id == other.id && name == other.name && birthday == other.birthday &&
            placeOfBirth == other.placeOfBirth && profilePath == other.profilePath &&
            biography == other.biography && department == other.department &&
            homepage == other.homepage && imdbId == other.imdbId && gender == other.gender &&
            adult == other.adult && createTime == other.createTime
    }

    override fun hashCode(): Int = java.util.Objects.hash(
        id, name, birthday, placeOfBirth, profilePath, biography, department, homepage, imdbId,
        gender, adult, createTime
    )

    /**
     * Leaves out biography, homepage, imdbId, gender and adult.
     */
    override fun toString(): String =
        "Person(id=$id, name=$name, birthday=$birthday, placeOfBirth=$placeOfBirth, " +
            "profilePath=$profilePath, department=$department, createTime=$createTime)"
}
