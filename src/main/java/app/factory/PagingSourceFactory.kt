package app.factory

/**
 * The paging sources of the favourite people (kind 9: view model, filter) and favourite companies
 * (kind 10: filter, view model) lists, as StoreTask builds them.
 */
typealias PagingSourceFactory = app.datastore.StoreTask
