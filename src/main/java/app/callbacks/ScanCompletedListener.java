package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;

/**
 * Called on a scanner thread once the saved image is indexed; tells the user on the UI thread
 * that the image is in the gallery.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final ImageDetailActivity activity;

    public ScanCompletedListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        ImageDetailActivity activity = this.activity;
        // onScanCompleted comes on a scanner thread, and a Toast must be shown from the UI thread,
        // so the toast is posted through runOnUiThread.
        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.image_saved), Toast.LENGTH_SHORT).show());
    }
}
