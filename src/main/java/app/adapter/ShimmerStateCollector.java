/*
 * Reacts to paging load states for one CustomTabsHelper binding: when the refresh state is
 * Loading, it makes the list invisible and starts and shows the shimmer. create builds a fresh
 * instance that holds the received CombinedLoadStates in L$0, and invoke runs that instance's
 * invokeSuspend at once and returns Unit.
 */
package app.adapter;

import app.movie.data.CustomTabsHelper;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.coroutines.context.Continuation;

public final class ShimmerStateCollector
extends lambdas.SuspendLambda
implements app.functional.Binary {
    public Object L$0;
    public final CustomTabsHelper $binding;

    public ShimmerStateCollector(CustomTabsHelper customTabsHelper, Continuation continuation) {
        super(2, continuation);
        this.$binding = customTabsHelper;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ShimmerStateCollector collector = new ShimmerStateCollector(this.$binding, continuation);
        collector.L$0 = object;
        return collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A new instance per call keeps each state in its own L$0, so invokeSuspend reads only the
        // state passed to this call.
        ShimmerStateCollector collector = (ShimmerStateCollector) this.create((CombinedLoadStates) object, (Continuation) object2);
        core.Unit unit = core.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.c_2.p0(object);
        // While loading, hide the list and show the running shimmer
        if (((CombinedLoadStates) this.L$0).getRefresh() instanceof LoadState.Loading) {
            // Visibility 4 is INVISIBLE, so the list keeps its layout space while the shimmer, set
            // to 0 for VISIBLE, runs; non-loading states leave both views as they were.
            CustomTabsHelper binding = this.$binding;
            ((RecyclerView) binding.delimiter).setVisibility(4);
            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) binding.title;
            shimmerFrame.startShimmer();
            View view = shimmerFrame;
            a5.i_2.o("shimmerFrame", view);
            view.setVisibility(0);
        }
        return core.Unit.INSTANCE;
    }
}
