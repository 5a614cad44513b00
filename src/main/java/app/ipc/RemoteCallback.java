package app.ipc;

import android.os.IInterface;

/**
 * Binder interface of the custom-tabs callback that the browser calls back into.
 */
public interface RemoteCallback extends IInterface {
    /**
     * The peer checks this token, so it must match theirs exactly.
     */
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
