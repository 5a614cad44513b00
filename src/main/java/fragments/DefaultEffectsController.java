package fragments;

import android.view.ViewGroup;

/**
 * The effects controller used when no other is given.
 */
public final class DefaultEffectsController extends EffectsController {
    public DefaultEffectsController(ViewGroup container) {
        // Adds nothing to the base class; the effects run in the given container.
        super(container);
    }
}
