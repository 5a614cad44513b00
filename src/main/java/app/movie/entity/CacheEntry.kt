package app.movie.entity

/**
 * Row of remote_key: for the list cached under label, the next page to request and when the
 * list was last refreshed (timestamp, stored as create_time).
 */
data class CacheEntry(
    @JvmField val label: String,
    @JvmField val page: Int,
    @JvmField val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * The column order of remote_key's reader: next_page, create_time, label.
     */
    constructor(nextPage: Int, createTime: Long, label: String?) : this(label ?: "", nextPage, createTime)

    companion object {
        // For Java callers. The label and timestamp are kept, so moving to a new page does not
        // count as a refresh.
        @JvmStatic
        fun withPage(entry: CacheEntry, page: Int): CacheEntry = entry.copy(page = page)
    }
}
