package app.sync

/**
 * The screens' movie view model under the name the repository jobs use for it: it holds the
 * shared database and the movie repository over it.
 */
typealias AppContainer = MovieRepository

/** The movie view model as the holder of the user's lists (categories). */
typealias CategoriesViewModel = MovieRepository

/** The Room DAO of the user's lists. */
val MovieRepository.categoryDao: dao.CategoryDao get() = database.categoryDao()
