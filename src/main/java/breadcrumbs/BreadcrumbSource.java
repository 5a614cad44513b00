package breadcrumbs;

import crash.BreadcrumbReceiver;

/**
 * Source of breadcrumbs; tells the receiver once it is registered.
 */
public interface BreadcrumbSource {
    /**
     * Called after registration, so receiver is ready when it is passed.
     */
    void onReceiverRegistered(BreadcrumbReceiver receiver);
}
