package app.sync

import app.movie.entity.CategoryEntity

/** Updates a category that already has an id, otherwise inserts it. */
class ExpireEntryLambda(private val entry: CategoryEntity, private val viewModel: CategoriesViewModel) {
    suspend operator fun invoke() {
        // An id of zero or below counts as unsaved and is inserted; positive ids are updated in
        // place.
        if (entry.id > 0L) viewModel.categoryDao.update(entry) else viewModel.categoryDao.insert(entry)
    }
}
