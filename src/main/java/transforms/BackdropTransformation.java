/*
 * Blurs by resampling: the centre-cropped image is drawn into a pooled bitmap an eighth of its
 * size, then stretched back to full size, with bitmap filtering on both draws. The equality, hash
 * and disk-cache key depend only on the class and its ID string, so Glide's caches treat every
 * instance as the same transformation.
 */
package transforms;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Turns an image into a soft backdrop: centre-cropped to the target size, then blurred by scaling
 * down to an eighth and back up with filtering.
 */
public final class BackdropTransformation extends BitmapTransformation {

    private static final String ID = "transforms.BackdropTransformation";

    private static final int SAMPLING = 8;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = cropped.getWidth();
        int height = cropped.getHeight();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // For a 1080 by 1920 crop the intermediate is 135 by 240; a side shorter than 8 pixels
        // still gets 1 pixel through Math.max.
        Bitmap small = pool.get(Math.max(1, width / SAMPLING), Math.max(1, height / SAMPLING), Bitmap.Config.ARGB_8888);
        new Canvas(small).drawBitmap(cropped, null, new Rect(0, 0, small.getWidth(), small.getHeight()), paint);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(small, null, new Rect(0, 0, width, height), paint);
        // The intermediate goes back to the pool once drawn, and only result is returned to Glide.
        pool.put(small);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BackdropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
