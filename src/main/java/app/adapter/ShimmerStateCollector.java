package app.adapter;

import app.movie.data.CustomTabsHelper;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import y0.Z_2;

/**
 * Coroutine collector over load states that switches the screen to its shimmer while loading.
 */
public final class ShimmerStateCollector
extends e5.g_2
implements i5.p_2 {
    public Object L$0;
    public final CustomTabsHelper $binding;

    public ShimmerStateCollector(CustomTabsHelper customTabsHelper, c5.e_2 continuation) {
        super(2, continuation);
        this.$binding = customTabsHelper;
    }

    @Override
    public final c5.e_2 b(Object object, c5.e_2 continuation) {
        // Each collection gets a new instance holding the emitted state in L$0.
        ShimmerStateCollector collector = new ShimmerStateCollector(this.$binding, continuation);
        collector.L$0 = object;
        return collector;
    }

    @Override
    public final Object g(Object object, Object object2) {
        ShimmerStateCollector collector = (ShimmerStateCollector) this.b((y0.C_2) object, (c5.e_2) object2);
        Z4.l_2 unit = Z4.l_2.a;
        collector.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object object) {
        com.bumptech.glide.c_2.p0(object);
        // While loading, hide the list and show the running shimmer
        if (((y0.C_2) this.L$0).a instanceof Z_2) {
            CustomTabsHelper binding = this.$binding;
            ((RecyclerView) binding.delimiter).setVisibility(4);
            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) binding.title;
            N1.e_2 shimmerDrawable = shimmerFrame.K;
            ValueAnimator valueAnimator = shimmerDrawable.e;
            // The animation starts only if not already running and the drawable is attached,
            // avoiding restarts on repeated loading states.
            if (valueAnimator != null && !valueAnimator.isStarted() && shimmerDrawable.getCallback() != null) {
                shimmerDrawable.e.start();
            }
            View view = shimmerFrame;
            a5.i_2.o("shimmerFrame", view);
            view.setVisibility(0);
        }
        return Z4.l_2.a;
    }
}
