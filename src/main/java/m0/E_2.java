package m0;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A fragment as the view-model code of the files sees it (every fragment and dialog name of the
 * files is one): d() is its default view-model factory.
 */
public interface E_2 extends LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    /**
     * The factory used when a view model is asked for without an explicit one.
     */
    default ViewModelProvider.Factory d() {
        return getDefaultViewModelProviderFactory();
    }
}
