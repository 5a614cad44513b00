/*
 * Runs onAdapterState on results that a5.i_2.v delivers from adapter.f.
 */
package flows

suspend fun AdapterOwner.resultCollector() {
    a5.i_2.v(adapter.f) { result ->
        onAdapterState(result)
    }
}
