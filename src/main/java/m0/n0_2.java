package m0;

import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle owner of a fragment's view, as the files name it.
 */
public interface n0_2 extends LifecycleOwner {
}
