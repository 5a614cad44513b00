package com.bumptech.glide;

/**
 * The image loader's default transition options (Glide's GenericTransitionOptions: no animation)
 * under the shrunk name.
 */
public final class a_2 extends TransitionOptions<a_2, Object> {
}
