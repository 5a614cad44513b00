/*
 * Builds a BackStackEntry from a destination, its arguments, the host state and the view model,
 * passing each to the constructor as given.
 */
package entries;

import android.content.Context;
import android.os.Bundle;

import navigation.BackStackEntry;
import navigation.Destination;

/**
 * Makes back-stack entries.
 */
public final class EntryFactory {
    private EntryFactory() {
    }

    public static BackStackEntry create(Context context, Destination destination, Bundle arguments, Object hostState, Object viewModel) {
        return new BackStackEntry(context, destination, arguments, hostState, viewModel);
    }
}
