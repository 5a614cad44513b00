package app.sync

/**
 * The screens' movie view model under the name the repository jobs use for it: it holds the
 * shared database and the movie repository over it.
 */
typealias AppContainer = MovieRepository
