package pooling

/** Glide's pooled-object factory, under the name the hubs use. */
typealias PoolFactory = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
