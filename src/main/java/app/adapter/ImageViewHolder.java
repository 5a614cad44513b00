/*
 * Holds one image row for MultiTypeAdapter2. The binding's root is cast to AppCompatImageView to
 * serve as the holder's view, so the layout root must be that image view itself.
 */
package app.adapter;

import H0.v0_2;

import app.images.ImageItemBinding;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewHolder
extends v0_2 {
    public static final int $stable = 0;
    public final MultiTypeAdapter2 adapter;
    public final ImageItemBinding binding;

    public ImageViewHolder(MultiTypeAdapter2 imageAdapter, ImageItemBinding imageItemBinding) {
        super((AppCompatImageView) imageItemBinding.root);
        this.adapter = imageAdapter;
        this.binding = imageItemBinding;
    }
}
