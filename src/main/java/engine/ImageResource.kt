package engine

/** Glide's resource, under the name the hubs use. */
typealias ImageResource<T> = com.bumptech.glide.load.engine.Resource<T>
