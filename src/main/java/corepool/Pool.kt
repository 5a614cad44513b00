package corepool

/** AndroidX core's object pool, under the name the hubs use. */
typealias Pool<T> = androidx.core.util.Pools.Pool<T>
