package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lifecycle's view model extension under the name the files use.
 */
public final class j0_2 {

    private j0_2() {
    }

    /** The coroutine scope that is cancelled when the view model is cleared. */
    public static CoroutineScope f(ViewModel viewModel) {
        // Work launched in this scope stops when the view model is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The view model that keeps the saved-state handles of the owner's view models. */
    public static SavedStateHandlesVM e(ViewModelStoreOwner owner) {
        // Reads the handles kept for this owner's view models.
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
