/*
 * Suspends on the adapter's submitData for each PagingData this collector receives.
 */
package app.movies.flow

import androidx.paging.PagingData
import app.adapter.MainListAdapter

internal class ItemCollector(private val source: MainListAdapter) : suspend (PagingData<Any>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<Any>) {
        source.submitData(pagingData)
    }
}
