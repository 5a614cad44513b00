package app.sync

/**
 * Fills in runtimes for all stored movies still lacking them.
 */
private suspend fun cacheFlushJob(container: AppContainer) {
    val repository = container.repository
    repository.updateMissingRuntimes()
}
