/*
 * Collects items with a DispatchLambda built from 18 and target as the collector, suspending until
 * the flow ends.
 */
package app.adapter

import app.core.DispatchLambda

suspend fun MainListAdapter.reloadItems(target: app.movie.data.CustomTabsHelper)
: Unit = items.collect(DispatchLambda(18, target))
