package load

/** Glide's load options and image header parser, under the names the hubs use. */
typealias LoadOptions = com.bumptech.glide.load.Options
/**
 * Aliases only; values under these names are Glide's own types.
 */
typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
