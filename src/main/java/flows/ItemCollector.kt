/*
 * Forwards the given i1_2 data unchanged to the adapter's r.
 */
package flows

import app.adapter.MainListAdapter

import y0.i1_2

suspend fun MainListAdapter.itemCollector(data: i1_2) {
    r(data)
}
