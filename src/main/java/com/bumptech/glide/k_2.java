package com.bumptech.glide;

/**
 * A source of a value made on demand (Glide's GlideSuppliers.GlideSupplier) under the shrunk name.
 */
public interface k_2 {
    Object get();
}
