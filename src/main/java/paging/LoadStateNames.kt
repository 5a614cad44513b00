package paging

/** Paging's load states of the three load types, under the names the hubs use. */
typealias LoadState = androidx.paging.LoadState
/**
 * These are aliases only, so values pass between these names and the paging library's types
 * unchanged.
 */
typealias LoadType = androidx.paging.LoadType
typealias NotLoadingState = androidx.paging.LoadState.NotLoading
typealias LoadingState = androidx.paging.LoadState.Loading
typealias ErrorState = androidx.paging.LoadState.Error
typealias LoadStates = androidx.paging.LoadStates
typealias CombinedLoadStates = androidx.paging.CombinedLoadStates
