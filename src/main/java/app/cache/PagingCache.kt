package app.cache

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The pages of flow, kept for as long as scope lives and shared by every collector (cachedIn). */
@Suppress("UNCHECKED_CAST")
fun cacheIn(flow: Flow<*>, scope: CoroutineScope): Flow<PagingData<Any>> =
    (flow as Flow<PagingData<Any>>).cachedIn(scope)
