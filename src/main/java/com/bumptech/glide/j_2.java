package com.bumptech.glide;

/**
 * Glide's Registry (the loaders, decoders and encoders of the image loader) under the shrunk name.
 */
public final class j_2 extends Registry {
}
