package fragmentnav;

import java.util.ArrayList;

import app.functional.Unary;

import kotlin.Pair;

import navigation.Navigator;

/**
 * A navigator whose destinations are fragments. pendingOps holds (fragment key, popping) pairs of
 * transactions not run yet; observerFactory makes, for a back-stack entry, the observer that ties
 * the entry to its fragment's view lifecycle.
 */
public abstract class FragmentNavigator extends Navigator {
    /**
     * Each pair holds a fragment key and whether its transaction pops; pairs wait here until run.
     */
    public final ArrayList<Pair<String, Boolean>> pendingOps = new ArrayList<>();
    public final Unary observerFactory;

    protected FragmentNavigator(Unary observerFactory) {
        this.observerFactory = observerFactory;
    }
}
