package fragments;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner of a fragment's view, as the files name it.
 */
public interface ViewOwner extends LifecycleOwner {
}
