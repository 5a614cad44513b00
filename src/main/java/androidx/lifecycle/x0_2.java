package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * A store of view models (r0_2) by key.
 */
public final class x0_2 {
    public final LinkedHashMap<String, r0_2> a = new LinkedHashMap<>();

    /** Clears every view model and forgets them. */
    public final void clear() {
        // Each model is cleared before the map empties, in insertion order.
        for (r0_2 viewModel : a.values()) {
            viewModel.b();
        }
        a.clear();
    }
}
