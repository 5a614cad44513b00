package pager;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;

/**
 * Page changes of a pager screen; kind tells the screens apart. Kind 2, the image viewer: the
 * page shown becomes the current position that the viewer reports back, and the counter reads
 * "position / count".
 */
public final class PagerCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PagerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        // target must be the ImageDetailActivity that owns this pager.
        ImageDetailActivity activity = (ImageDetailActivity) this.target;
        // The position is kept so the viewer can report it back. Pages count from 0 but the
        // counter from 1, so position 0 of 5 images reads "1 / 5".
        activity.currentPosition = position;
        ((TextView) activity.binding.countText).setText(activity.getString(R.string.images_count, Integer.valueOf(position + 1), Integer.valueOf(activity.images.size())));
    }
}
