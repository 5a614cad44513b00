package imageloading;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Runs the action when an image load ends, whether it failed or succeeded, and leaves the target
 * to show the result.
 */
public final class ImageLoadListener implements RequestListener {

    public final Runnable action;

    public ImageLoadListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Runs on failure as well, so anything waiting for the load's end always goes on.
        action.run();
        // False lets Glide go on with its usual handling, so the target still shows the error or
        // placeholder.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        action.run();
        // False lets Glide still hand the resource to the target.
        return false;
    }
}
