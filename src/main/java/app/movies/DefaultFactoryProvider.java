/*
 * Supplies the ViewModelProvider.Factory that a ViewModelLazy uses to build a view model.
 * getDefaultFactory() resolves the owner in lazy. If that owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory, that factory is used;
 * otherwise the result comes from d() on the viewModelStoreOwner field. c() forwards to
 * getDefaultFactory(). Both methods switch on index, but every branch, including the default, runs
 * identical code. The fragments pass themselves as viewModelStoreOwner, index 0 or 1, and the same
 * owner source their store and extras providers use.
 */
package app.movies;

public final class DefaultFactoryProvider extends j5.j_2 implements i5.a_2 {
    /**
     * Selects a switch branch. MovieCategoriesFragment passes 0 and MovieWatchDialog passes 1, but
     * every branch computes the factory the same way.
     */
    public final int index;
    /**
     * Fallback source. Both fragments pass this, so when the resolved owner offers no factory, d()
     * is called on the fragment itself.
     */
    public final m0.E_2 viewModelStoreOwner;
    /**
     * Owner source shared with the matching ViewModelStoreProvider and CreationExtrasProvider in
     * each fragment. As a result, the store, extras and factory all come from the same resolved
     * owner.
     */
    public final Z4.d_2 lazy;

    public DefaultFactoryProvider(m0.E_2 viewModelStoreOwner, Z4.d_2 lazy, int index) {
        super(0);
        this.index = index;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.lazy = lazy;
    }

    /**
     * Computes the factory afresh on each call, with no caching in this class: getValue() on lazy,
     * then the interface check, then the fallback.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultFactory() {
        int i = index;
        m0.E_2 owner = viewModelStoreOwner;
        Z4.d_2 lazyValue = this.lazy;
        switch (i) {
            // Case 0 serves MovieCategoriesFragment and case 1 serves MovieWatchDialog; cases 2 to
            // 9 and the default repeat the same steps.
            case 0: {
                // A value from lazy that is not a ViewModelStoreOwner makes this cast throw
                // ClassCastException. A null value passes the cast and fails the instanceof test
                // below.
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                // Starts as null so that both outcomes, an owner without the interface and an
                // owner that returns null, reach the same fallback step.
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                // getDefaultViewModelProviderFactory() is called only when the owner implements
                // the interface, so a plain store owner never reaches it.
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                // Worked cases: if the owner implements the interface and returns factory F, F is
                // returned and d() is never called. If the owner implements only
                // ViewModelStoreOwner, factory stays null and d() supplies the result. If the
                // owner implements the interface but returns null, d() is used as well.
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 1: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 2: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 3: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 4: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 5: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 6: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 7: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 8: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            case 9: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
            // Reached by any index outside 0 to 9, with exactly the same lookup and fallback as
            // the numbered cases.
            default: {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) lazyValue.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory defaultOwner = null;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    defaultOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                if (defaultOwner != null) {
                    factory = defaultOwner.getDefaultViewModelProviderFactory();
                }
                if (factory == null) {
                    factory = owner.d();
                }
                return factory;
            }
        }
    }

    /**
     * Forwards to getDefaultFactory() for every index. The declared return type is Object, so the
     * factory is handed on without its static type.
     */
    @Override
    public final Object c() {
        int i = this.index;
        // Each case makes the same call, so the index has no effect in this method.
        switch (i) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getDefaultFactory();
            case 2:
                return getDefaultFactory();
            case 3:
                return getDefaultFactory();
            case 4:
                return getDefaultFactory();
            case 5:
                return getDefaultFactory();
            case 6:
                return getDefaultFactory();
            case 7:
                return getDefaultFactory();
            case 8:
                return getDefaultFactory();
            case 9:
                return getDefaultFactory();
            default:
                return getDefaultFactory();
        }
    }
}
