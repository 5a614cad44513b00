/*
 * Remaps shared elements on return from a detail screen so the transition uses the item at the
 * current position rather than the start position. Kind 0 serves the image detail activity while
 * it is finishing. Kind 1 serves the movie detail activity using reenterExtras. Every other kind
 * serves the person detail activity using reenterState. Each branch acts only when start and
 * current positions differ: it finds that item's view, reads its transition name and replaces
 * names and sharedElements with that one entry. The target is cast to its kind's activity type, so
 * the callback must be built with a matching activity.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Vk;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import compat.TransitionCallback;
import app.movie.data2.Image;
import lang.Checks;
import sk.zallarix.moviemania.R;
import sk.zallarix.moviemania.ui.activities.ImageDetailActivity;
import sk.zallarix.moviemania.ui.activities.MovieDetailActivity;
import sk.zallarix.moviemania.ui.activities.PersonDetailActivity;
import viewutil.ViewNames;
import viewutil.ViewStore;

public final class SharedElementCallback extends TransitionCallback {

    public final int kind;
    /**
     * Cast in each branch to the activity type for kind; a mismatch throws ClassCastException when
     * the callback fires.
     */
    public final BaseActivity target;

    public SharedElementCallback(BaseActivity target, int i2) {
        this.kind = i2;
        this.target = target;
    }

    @Override
    public final void onMapSharedElements(List names, Map sharedElements) {

        switch (this.kind) {
            case 0: {

                ImageDetailActivity this$0 = (ImageDetailActivity)target;
                // Only a finishing activity remaps. For example, start 2 and current 5 make image
                // 5's view the shared element, while equal positions keep the default mapping.
                if (this$0.finishing) {
                    int i3 = this$0.startPosition;
                    int i4 = this$0.currentPosition;
                    if (i3 != i4) {
                        View view = ((Image)this$0.images.get(i4)).view;
                        // If the image's view or its transition name is null, the default mapping
                        // is left untouched.
                        if (view != null) {
                            WeakHashMap weakHashMap = ViewStore.viewMap;
                            String transitionName = ViewNames.getTransitionName(view);
                            if (transitionName != null) {
                                // names and sharedElements are each null-checked on their own
                                // before being cleared and refilled.
                                if (names != null) {
                                    names.clear();
                                    names.add(transitionName);
                                }
                                if (sharedElements != null) {
                                    sharedElements.clear();
                                    sharedElements.put(transitionName, view);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1 : {

                MovieDetailActivity this$02 = (MovieDetailActivity)target;
                BaseBundle bundle = this$02.reenterExtras;
                // Without reenterExtras nothing is remapped and the default shared elements stay.
                if (bundle != null) {
                    int i6 = bundle.getInt("start_position");
                    int i7 = bundle.getInt("current_position");
                    if (i6 != i7) {
                        RecyclerView.ViewHolder F2;
                        RecyclerView recyclerView = this$02.imagesRecycler;
                        if (recyclerView != null) {
                            // findViewHolderForAdapterPosition returns null when that position has
                            // no laid-out holder, such as when it is scrolled off screen; the
                            // method then returns early below.
                            F2 = recyclerView.findViewHolderForAdapterPosition(i7);
                        } 
                        else {
                            F2 = null;
                        }

                        View view3;
                        View view2;
                        if (F2 != null && (view3 = F2.itemView) != null) {
                            view2 = view3.findViewById(R.id.image);
                        } 
                        else {
                            view2 = null;
                        }
                        // An early return here also skips clearing reenterExtras, so the saved
                        // positions stay for the next call.
                        if (view2 == null) {
                            return;
                        }
                        WeakHashMap weakHashMap = ViewStore.viewMap;
                        String transitionName = ViewNames.getTransitionName(view2);
                        if (transitionName == null) {
                            return;
                        }
                        if (names != null) {
                            names.clear();
                            names.add(transitionName);
                        }
                        if (sharedElements != null) {
                            sharedElements.clear();
                            sharedElements.put(transitionName, view2);
                        }
                    }
                    // Cleared once handled, including when the positions matched, so a later
                    // transition does not reuse old positions.
                    this$02.reenterExtras = null;
                }
                return;
                
            }
            default : {                     
        
                PersonDetailActivity this$03 = (PersonDetailActivity)target;
                BaseBundle bundle2 = this$03.reenterState;
                if (bundle2 != null) {
                    int i9 = bundle2.getInt("start_position");
                    int i10 = bundle2.getInt("current_position");
                    if (i9 != i10) {
                        RecyclerView.ViewHolder F3;
                        RecyclerView recyclerView2 = this$03.recyclerView;
                        View view4 = null;
                        if (recyclerView2 != null) {
                            F3 = recyclerView2.findViewHolderForAdapterPosition(i10);
                        } 
                        else {
                            F3 = null;
                        }
                        View view5 = null;
                        if (F3 != null && (view5 = F3.itemView) != null) {
                            view4 = view5.findViewById(R.id.image);
                        } 
                        if (view4 == null) {
                            return;
                        }
                        WeakHashMap weakHashMap2 = ViewStore.viewMap;
                        String transitionName2 = ViewNames.getTransitionName(view4);
                        if (transitionName2 == null) {
                            return;
                        }
                        // The binding is needed to collapse the app bar at once, without
                        // animation, before the remap; this only happens when a view to remap was
                        // found.
                        Vk binding = this$03.binding;
                        if (binding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppBarLayout) binding.b).setExpanded(false, false);
                        if (names != null) {
                            names.clear();
                            names.add(transitionName2);
                        }
                        if (sharedElements != null) {
                            sharedElements.clear();
                            sharedElements.put(transitionName2, view4);
                        }
                    }
                    // Both the saved state and the recyclerView reference are cleared. This branch
                    // therefore remaps once per saved state, and a later call finds recyclerView
                    // null.
                    this$03.reenterState = null;
                    this$03.recyclerView = null;
                }
                return;
            }
        }
    }
}
