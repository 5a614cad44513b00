package I4;

import android.content.res.Resources;

import com.mikepenz.iconics.IconicsSizeDp;

/**
 * An Iconics size in dp under the name the files use: a gives it in pixels for the resources.
 */
public final class f_2 {
    public final IconicsSizeDp size;

    public f_2(Number dp) {
        this.size = new IconicsSizeDp(dp);
    }

    public final int a(Resources res) {
        // Converted against the given resources on each call, so it follows their density.
        return size.extract$iconics_core(res);
    }
}
