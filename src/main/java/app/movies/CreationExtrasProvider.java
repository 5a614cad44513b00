/*
 * Supplies the CreationExtras that a ViewModelLazy uses when it creates a view model. The owner
 * object in lazy is resolved with getValue() and treated as a ViewModelStoreOwner. If it also
 * implements HasDefaultViewModelProviderFactory, its default creation extras are returned;
 * otherwise q0.a_2.b is returned. c() only forwards to getCreationExtras(). Both methods switch on
 * index, but every branch, including the default, runs identical code, so the result depends only
 * on the owner. MovieCategoriesFragment passes index 0 and MovieWatchDialog passes 1, each as the
 * extras argument of a ViewModelLazy.
 */
package app.movies;

public final class CreationExtrasProvider extends j5.j_2 implements i5.a_2 {
    /**
     * Selects a switch branch. Because all branches match, a new index value needs no new case and
     * behaves like 0 or 1.
     */
    public final int index;
    /**
     * getValue() is called on each request, never in the constructor, so the owner is resolved
     * only when extras are asked for.
     */
    public final Z4.d_2 lazy;

    public CreationExtrasProvider(Z4.d_2 lazy, int index) {
        super(0);
        this.index = index;
        this.lazy = lazy;
    }

    /**
     * Returns the owner's default extras or the q0.a_2.b fallback. A value from lazy that is not a
     * ViewModelStoreOwner makes the cast throw ClassCastException. A null value passes the cast,
     * fails instanceof and takes the fallback.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        int i = index;
        Z4.d_2 lazyValue = lazy;
        switch (i) {
            case 0: {
                // Example: an owner that implements both interfaces yields its own
                // getDefaultViewModelCreationExtras(). One that implements only
                // ViewModelStoreOwner leaves defaultOwner null and yields q0.a_2.b.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                // This interface check alone decides between the owner's extras and the fallback;
                // a plain ViewModelStoreOwner offers no default extras.
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 1: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 2: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 3: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 4: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 5: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 6: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 7: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 8: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            case 9: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
            // Reached by any index outside 0 to 9, such as -1 or 10, with the same outcome as the
            // numbered cases.
            default: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                return defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : q0.a_2.b;
            }
        }
    }

    /**
     * Forwards to getCreationExtras() for every index. The declared return type is Object, so
     * callers receive the extras without their static type.
     */
    @Override
    public final Object c() {
        int i = this.index;
        // Each case makes the same call, so the index has no effect in this method.
        switch (i) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
