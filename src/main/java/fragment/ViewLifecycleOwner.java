package fragment;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner of a fragment's view, as the files name it.
 */
public interface ViewLifecycleOwner extends LifecycleOwner {
}
