/*
 * Hands updates of viewModel.pagesFor(itemId), through a5.i_2.v, to itemCollector.
 */
package flows

import app.adapter.MainListAdapter

suspend fun ViewModelHolder.delayedCollector(adapter: MainListAdapter) {
    a5.i_2.v(viewModel.pagesFor(itemId)) { update ->
        adapter.itemCollector(update)
    }
}
