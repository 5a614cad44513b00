package navigation;

import android.content.Context;
import android.os.Bundle;

/**
 * One entry of a navigation back stack: the destination shown, the arguments it was opened with,
 * the host's lifecycle state when it was made and the store of its view models.
 */
public class BackStackEntry {
    public final Context context;
    public final Destination destination;
    /**
     * Private so that readers go through getArguments, which hands out copies.
     */
    private final Bundle arguments;
    public final Object hostState;
    public final Object viewModel;

    public BackStackEntry(Context context, Destination destination, Bundle arguments, Object hostState, Object viewModel) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostState = hostState;
        this.viewModel = viewModel;
    }

    /** A copy of the arguments (null when there are none), so a reader cannot change them. */
    public Bundle getArguments() {
        // The copy is shallow: nested bundles and mutable values inside it are still shared.
        return arguments == null ? null : new Bundle(arguments);
    }
}
