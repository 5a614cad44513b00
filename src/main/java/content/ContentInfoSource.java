package content;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Content handed to an input (a URI with its description) and the state a holder answers about it.
 */
public interface ContentInfoSource {
    boolean isAvailable();

    Drawable getIcon();

    Uri getUri();

    ClipDescription getDescription();

    Uri getContentUri();

    Object getInputContentInfo();

    void requestPermission();
}
