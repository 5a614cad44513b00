package bitmappool

/** Glide's byte-array and bitmap pools, under the names the hubs use. */
typealias ArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
/**
 * An alias, not a wrapper, so any Glide BitmapPool fits here.
 */
typealias BitmapPool = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
