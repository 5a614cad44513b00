package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * Lifecycle's MediatorLiveData under the name the files use: l adds a source whose values reach the
 * observer while this holder is active.
 */
public class M_2 extends O_2 {

    private final Map<LiveData, Observer> sources = new HashMap<>();

    /** The sources under the name the hubs use: e removes one. */
    public final Sources l = new Sources();

    public M_2() {
        super();
    }

    /** Adds a source; a source added twice with another observer throws. */
    public void l(LiveData source, Observer onChanged) {
        Observer existing = sources.get(source);
        // Adding the same source with the same observer again returns quietly.
        if (existing != null && existing != onChanged) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        sources.put(source, onChanged);
        // Attach now only if this holder is already active; otherwise onActive attaches every
        // source later, so no source is observed twice.
        if (hasActiveObservers()) {
            source.observeForever(onChanged);
        }
    }

    /** Removes a source added with l; its observer stops getting values. */
    public void removeSource(LiveData source) {
        // A source that was never added is ignored.
        Observer observer = sources.remove(source);
        if (observer != null) {
            source.removeObserver(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Sources are attached and detached all together, so they feed values only while this
        // holder has active observers.
        for (Map.Entry<LiveData, Observer> source : sources.entrySet()) {
            source.getKey().observeForever(source.getValue());
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        for (Map.Entry<LiveData, Observer> source : sources.entrySet()) {
            source.getKey().removeObserver(source.getValue());
        }
    }

    /** The added sources; e removes a source and stops its observer. */
    public final class Sources {

        /**
         * Removes the source and its observer at once, so nothing is left for the caller to
         * detach: the answer is always null.
         */
        public Object e(LiveData source) {
            // Same as removeSource. Removing while inactive is harmless, because LiveData ignores
            // an observer it does not hold.
            Observer observer = sources.remove(source);
            if (observer != null) {
                source.removeObserver(observer);
            }
            return null;
        }
    }
}
