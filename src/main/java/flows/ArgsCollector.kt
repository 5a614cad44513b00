package flows

import app.adapter.MainListAdapter

suspend fun MainListAdapter.argsCollector(holder: ViewModelHolder) {
    // Each result is passed to the holder along with this adapter.
    a5.i_2.a0(f) { result ->
        holder.onAdapterState(this@argsCollector, result)
    }
}
