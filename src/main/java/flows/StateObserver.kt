/*
 * Sends the data that a5.i_2.v yields from pages on to scopedCollector.
 */
package flows

suspend fun FlowOwner.stateObserver() {
    a5.i_2.v(pages) { data ->
        scopedCollector(data)
    }
}
