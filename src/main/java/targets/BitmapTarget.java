/*
 * Passes each bitmap that Glide loads into this target straight to the callback.
 */
package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import imaging.BitmapCallback;

/**
 * A Glide target that hands the loaded bitmap to the callback.
 */
public final class BitmapTarget extends CustomTarget {

    public final BitmapCallback callback;

    public BitmapTarget(BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // A resource that is not a Bitmap throws ClassCastException at this cast.
        callback.onBitmap((Bitmap) resource);
    }

    /**
     * This target keeps no reference to the bitmap, so nothing needs dropping here.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }
}
