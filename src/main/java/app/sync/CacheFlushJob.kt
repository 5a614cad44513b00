package app.sync

/**
 * Fills in runtimes for all stored movies still lacking them.
 */
private suspend fun cacheFlushJob(container: AppContainer) {
    val repository = container.repository
    repository.updateMissingRuntimes()
}

/** The job as the coroutine block that the statistics screen launches (the continuation is not used). */
class CacheFlushJob(private val container: AppContainer, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = cacheFlushJob(container)
}
