package app.sync;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.I_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.O_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.P_2;
import androidx.lifecycle.q0_2;

import app.movie.data2.ApiError;
import app.movie.data2.IndexedItem;

import runtime.NullChecks;

import java.util.HashMap;

/**
 * Holds shared state holders for movie screens. Subclasses add data sources while reusing the
 * observe and post helpers.
 */
public abstract class BaseMovieViewModel extends AndroidViewModel {
    public final O_2 primaryState = new O_2();
    public final O_2 secondaryState = new O_2();
    public final O_2 errorsState = new O_2();
    public final O_2 extraState = new O_2();

    public BaseMovieViewModel(Application application) {
        super(application);
        NullChecks.checkParameter("application", application);
    }

    public final void observeItems(LifecycleOwner owner, Observer observer) {
        NullChecks.checkParameter("owner", owner);
        O_2 state = this.primaryState;
        // Returns early when the holder already has a positive count in c, so a second call cannot
        // register another forwarder.
        if (state.c > 0) {
            return;
        }
        // Clears the stored value before observing, so a stale item is not delivered to the new
        // observer.
        state.k(null);
        state.e(owner, new q0_2(21, new EventForwarder(observer, 0)));
    }

    public final void observeSecondary(LifecycleOwner owner, Observer observer) {
        NullChecks.checkParameter("owner", owner);
        I_2 liveData = this.secondaryState;
        if (liveData.c > 0) {
            return;
        }
        // Unlike observeItems, this does not clear the value, so a current value may reach the new
        // observer.
        liveData.e(owner, new q0_2(21, new EventForwarder(observer, 1)));
    }

    public final void putError(int id, ApiError apiError) {
        O_2 state = this.errorsState;
        // Reuses the current map or creates one when none exists. Re-posting the same map keeps
        // earlier ids, and a repeated id replaces its previous ApiError.
        HashMap hashMap = (HashMap) state.d();
        if (hashMap == null) {
            hashMap = new HashMap();
        }
        hashMap.put(id, apiError);
        state.i(hashMap);
    }

    public final void postItem(IndexedItem indexedItem) {
        this.primaryState.i(indexedItem);
    }

    /** Item clicks (open, favourite, list...): the screen observing events takes them. */
    public final void observeEvents(LifecycleOwner owner, Observer observer) {
        observeItems(owner, observer);
    }

    /** Item clicks under the name the watch dialog and the person image grid use. */
    public final void observe(LifecycleOwner owner, Observer observer) {
        observeItems(owner, observer);
    }

    /** Long presses (add to a list): the screen observing data takes them. */
    public final void observeData(LifecycleOwner owner, Observer observer) {
        observeSecondary(owner, observer);
    }

    /** Item clicks, under the name the list screens use. */
    public final void observeMovieClicks(LifecycleOwner owner, Observer observer) {
        observeItems(owner, observer);
    }

    /** Long presses, under the names the list and person screens use. */
    public final void observeCategoryClicks(LifecycleOwner owner, Observer observer) {
        observeSecondary(owner, observer);
    }

    public final void observeUpdates(LifecycleOwner owner, Observer observer) {
        observeSecondary(owner, observer);
    }

    public final void onItemAction(IndexedItem indexedItem) {
        postItem(indexedItem);
    }
}
