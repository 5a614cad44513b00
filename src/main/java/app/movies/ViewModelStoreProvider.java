/*
 * Supplies the ViewModelStore for a ViewModelLazy by calling getViewModelStore() on the owner
 * obtained from lazy.getValue(). Both methods switch on index, but every case, including the
 * default, does the same, so any index gives the same store. The fragments pass 0 or 1 and share
 * the lazy with their extras and factory providers. c() forwards to getViewModelStore() and
 * returns the store as Object.
 */
package app.movies;

public final class ViewModelStoreProvider extends j5.j_2 implements i5.a_2 {
    public final int index;
    public final Z4.d_2 lazy;

    public ViewModelStoreProvider(Z4.d_2 lazy, int index) {
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    /**
     * The owner is fetched on every call. A value that is not a ViewModelStoreOwner throws
     * ClassCastException, and a null value throws NullPointerException when getViewModelStore() is
     * invoked on it.
     */
    public final androidx.lifecycle.ViewModelStore getViewModelStore() {
        int i = index;
        Z4.d_2 lazy = this.lazy;
        switch (i) {
            case 0:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 2:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 3:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 4:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 5:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 6:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 7:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 8:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 9:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            // Reached by indices outside 0 to 9, with the same result as the numbered cases.
            default:
                return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object c() {
        int i = this.index;
        switch (i) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
