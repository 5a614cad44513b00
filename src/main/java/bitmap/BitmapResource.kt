package bitmap

/** Glide's bitmap resource and recyclable buffered stream, under the names the hubs use. */
typealias BitmapResource = com.bumptech.glide.load.resource.bitmap.BitmapResource
/**
 * An alias, not a wrapper, so values are Glide's own type.
 */
typealias RecyclableBufferedInputStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
