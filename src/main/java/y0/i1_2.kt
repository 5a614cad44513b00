package y0

/**
 * Paging's PagingData (one generation of paged items) under the name R8 gave it.
 */
typealias i1_2 = androidx.paging.PagingData<Any>
