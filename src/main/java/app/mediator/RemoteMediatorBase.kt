package app.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator

/**
 * Paging's RemoteMediator under the name the movie and review mediators use: keys are page
 * numbers, and the stored rows are read back as any type.
 */
@OptIn(ExperimentalPagingApi::class)
abstract class RemoteMediatorBase : RemoteMediator<Int, Any>()
