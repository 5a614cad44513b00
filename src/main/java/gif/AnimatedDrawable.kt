package gif

/** Glide's animated GIF drawable, under the name the hubs use. */
typealias AnimatedDrawable = com.bumptech.glide.load.resource.gif.GifDrawable
