/*
 * Deletes the given category through the view model's category DAO when invoked.
 */
package app.sync

import app.movie.entity.CategoryEntity

class ReleaseEntryLambda(private val entry: CategoryEntity, private val viewModel: CategoriesViewModel) {
  suspend operator fun invoke() {
    viewModel.categoryDao.delete(entry)
  }
}
