/*
 * Packs several unrelated one-argument callbacks into one class: an integer variant fixed at
 * construction picks the behaviour, and three untyped slots hold its inputs. invoke is the entry
 * point. Variants 0 and 5, and any unlisted variant, pass the argument as a Throwable to
 * handleFailure. Variants 1 to 4 swap a mediator's source, re-navigate a back stack entry,
 * register a lifecycle observer, or merge load states. Each instance must be built with slot
 * contents of the types its variant casts to, or a ClassCastException follows.
 */
package app.core;

import android.os.Bundle;

import androidx.lifecycle.q0_2;

import kotlin.Pair;
import kotlin.Unit;

import channels.BufferedChannel;
import channels.Channel;
import channels.ChannelSymbols;
import channels.FailedResult;

import collections.Lambda;
import collections.RateHolder;

import com.google.android.gms.internal.ads.nd;

import kotlin.coroutines.context.CoroutineContext;

import delivery.DeliveryHelper;

import entries.EntryFactory;

import fragment.DeliveryException;
import fragment.Fragment;
import fragment.ReviewRelationLoader;

import fragmentnav.FragmentNavigator;

import app.functional.Binary;
import app.functional.Unary;

import lang.Intrinsics;

import navigation.BackStackEntry;
import navigation.Destination;
import navigation.NavHost;
import navigation.NavOptions;
import navigation.Navigator;
import navigation.NavigatorState;

import pager.LoadState;
import pager.LoadStates;

import app.movie.data.SerialTaskRunner;

import states.LoadStatesCombiner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ActionHandler extends Lambda implements Unary {
    /**
     * Selects the branch in both invoke and handleFailure; first, second and third are cast to
     * different types depending on this value.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public final void handleFailure(Throwable th) {
        switch (this.variant) {
            case 0: {
                ((Unary) this.first).invoke(th);
                SerialTaskRunner serialTaskRunner = (SerialTaskRunner) this.second;
                ((Channel) serialTaskRunner.lock).close(th);
                Binary binary = (Binary) this.third;
                // hand every element still queued to the callback together with the failure
                while (true) {
                    Object element = ((Channel) serialTaskRunner.lock).tryReceive();
                    // A FailedResult from tryReceive means nothing could be taken, so it counts as
                    // null and ends the loop; e.g. with two queued elements the callback runs
                    // twice and the third attempt stops.
                    if (element instanceof FailedResult) {
                        element = null;
                    }
                    if (element == null) {
                        break;
                    }
                    binary.invoke(element, th);
                }
                return;
            }
            case 5:
                // When first is the close marker there is nothing to report, and the method
                // returns at once.
                if (this.first != ChannelSymbols.CLOSE_MARKER) {
                    Unary onUndelivered = ((BufferedChannel) this.second).onUndelivered;
                    nd.w(this.third);
                    throw null;
                }
                return;
            default: {
                Unary onUndelivered = (Unary) this.first;
                CoroutineContext context = (CoroutineContext) this.third;
                // callCatching runs the callback from first on the element in second and returns a
                // DeliveryException only when that call fails; only then is the failure passed
                // with the context from third to d_2.w.
                DeliveryException failure = DeliveryHelper.callCatching(onUndelivered, this.second, null);
                if (failure != null) {
                    com.bumptech.glide.d_2.w(context, failure);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                handleFailure((Throwable) obj);
                return unit;
            // Keeps the mediator attached to at most one source: first maps the argument to a
            // source, second remembers the one currently attached, and third is the mediator.
            case 1: {
                androidx.lifecycle.I_2 liveData = (androidx.lifecycle.I_2) ((Unary) this.first).invoke(obj);
                RateHolder ref = (RateHolder) this.second;
                Object previous = ref.value;
                // An unchanged source is left alone, so repeated equal results do not register
                // again; e.g. A then B removes A before adding B, and A then null just removes A.
                if (previous != liveData) {
                    if (previous != null) {
                        androidx.lifecycle.M_2 mediator = (androidx.lifecycle.M_2) this.third;
                        mediator.removeSource((androidx.lifecycle.I_2) previous);
                    }
                    ref.value = liveData;
                    if (liveData != null) {
                        androidx.lifecycle.M_2 mediator = (androidx.lifecycle.M_2) this.third;
                        mediator.l(liveData, new q0_2(0, new MultiLambda(2, mediator)));
                    }
                }
                return unit;
            }
            // Returns null when the entry has no destination or navigation yields none, the same
            // entry when the navigator stays on its destination, and a newly created entry when it
            // redirects.
            case 2: {
                BackStackEntry entry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter("backStackEntry", entry);
                Destination destination = entry.destination;
                // The instanceof test also fails on null, so a missing destination ends here.
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                if (destination == null) {
                    return null;
                }
                Navigator navigator = (Navigator) this.first;
                Bundle bundle = entry.getArguments();
                NavOptions navOptions = (NavOptions) this.second;
                nd.w(this.third);
                Destination target = navigator.navigate(destination, bundle, navOptions);
                if (target == null) {
                    entry = null;
                } else if (!Intrinsics.areEqual(target, destination)) {
                    NavigatorState state = navigator.getState();
                    // The new entry carries the original arguments merged with the target's
                    // defaults and is built from the host's context, state and view model.
                    Bundle arguments = target.addDefaultArguments(entry.getArguments());
                    NavHost host = state.host;
                    entry = EntryFactory.create(host.context, target, arguments, host.getHostState(), host.viewModel);
                }
                return entry;
            }
            // first is the fragment navigator, second the fragment, and third the back stack entry
            // the observer is built for.
            case 3: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                FragmentNavigator navigator = (FragmentNavigator) this.first;
                ArrayList pendingOps = navigator.pendingOps;
                Fragment fragment = (Fragment) this.second;
                boolean pending = false;
                // A pending operation matches when the first element of its pair equals the
                // fragment's tag; an empty list matches nothing.
                if (!(pendingOps instanceof Collection) || !pendingOps.isEmpty()) {
                    Iterator iterator = pendingOps.iterator();
                    while (iterator.hasNext()) {
                        if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), fragment.getTag())) {
                            pending = true;
                            break;
                        }
                    }
                }
                // only observe the view lifecycle when no pending operation refers to this fragment
                if (owner != null && !pending) {
                    ReviewRelationLoader reviewRelationLoader = fragment.getViewOwner();
                    androidx.lifecycle.Lifecycle registry = reviewRelationLoader.getLifecycle();
                    // The observer is added only when the view lifecycle is at least CREATED, so a
                    // view that is not yet created or is already destroyed gets none.
                    if (registry.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        registry.addObserver((androidx.lifecycle.LifecycleObserver) navigator.observerFactory.invoke((BackStackEntry) this.third));
                    }
                }
                return unit;
            }
            case 4: {
                LoadStates loadStates = (LoadStates) obj;
                // Returns the merged load states rather than Unit; first is the combiner, and
                // second and third are the load states merged with the argument.
                return LoadStatesCombiner.mergeLoadStates((LoadStatesCombiner) this.first, loadStates, (LoadState) this.second, (LoadState) this.third);
            }
            case 5:
                handleFailure((Throwable) obj);
                return unit;
            default:
                handleFailure((Throwable) obj);
                return unit;
        }
    }

    public ActionHandler(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
