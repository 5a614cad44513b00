package app.callbacks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.movie.data2.Image;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;
import targets.BitmapTarget;

/**
 * Storage permission for the download menu item. Granted: the current image is loaded at its
 * original size and saved (SaveImageCallback). Denied: the progress overlay goes away and the
 * failure toast shows. The rationale step simply asks again.
 */
public final class StoragePermissionListener implements PermissionListener {

    public final ImageDetailActivity activity;

    public StoragePermissionListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(PermissionGrantedResponse response) {
        ImageDetailActivity activity = this.activity;
        // The image saved is the one at currentPosition when the permission is granted, not when
        // the download was requested.
        Image image = activity.images.get(activity.currentPosition);
        // Loads the original-size URL as a bitmap, and SaveImageCallback writes it to the image's
        // file path.
        Glide.with(activity).asBitmap().load(image.toOriginalUrl())
                .into(new BitmapTarget(new SaveImageCallback(activity, image.getFilePath())));
    }

    @Override
    public final void onPermissionDenied(PermissionDeniedResponse response) {
        // Nothing will be saved, so the progress overlay is hidden before the failure toast shows.
        ImageDetailActivity activity = this.activity;
        ((LinearLayout) activity.binding.progressLayout).setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(2131951736), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Continues the request without showing a rationale, so the system permission prompt
        // appears again.
        token.continuePermissionRequest();
    }
}
