/*
 * Passes the given i1_2 data straight to the owner's adapter.r.
 */
package flows

import y0.i1_2

suspend fun FlowOwner.scopedCollector(data: i1_2) {
    adapter.r(data)
}
