package imaging;

import android.graphics.Bitmap;

/**
 * Receives a loaded bitmap.
 */
public interface BitmapCallback {

    void onBitmap(Bitmap bitmap);
}
