/*
 * For a batch of movie ids, deletes their links to the filter's category and then, unless the
 * filter is expanded, links each id to that category again with an upsert. The class is the
 * coroutine block form, and its invoke only delegates to this function.
 */
package app.sync

import app.movie.data2.CollectionCategories
import app.movie.entity.CategoryMovieEntity

private suspend fun idListSyncJob(
    filter: CollectionCategories,
    ids: List<Int>,
    container: AppContainer
) {
    val database = container.database.categoryMovieDao()
    val categoryId = filter.category.id

    when (categoryId) {
        // categories 1 and 2 are cleared together
        1L, 2L -> {
            val list = listOf(1L, 2L)
            database.deleteLinks(ids, list)
        }
        else -> {
            val lookup = listOf(categoryId)
            database.deleteLinks(ids, lookup)
        }
    }

    // An expanded filter leaves the ids unlinked. With ids [5, 7] and category 2 not expanded, the
    // links to categories 1 and 2 are deleted and (5, 2) and (7, 2) are upserted, so both movies
    // leave category 1.
    if (!filter.expanded) {
        val entities = ids.map { CategoryMovieEntity(it, categoryId) }
        database.upsertCategoryLinks(entities)
    }
}

/** The job as the coroutine block that the batch list sheet launches (the continuation is not used). */
class IdListSyncJob(private val filter: app.movie.data2.CollectionCategories, private val ids: List<Int>, private val container: AppContainer, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = idListSyncJob(filter, ids, container)
}
