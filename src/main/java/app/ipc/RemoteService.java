package app.ipc;

import android.os.IInterface;

/**
 * Binder interface of the browser's custom-tabs service.
 */
public interface RemoteService extends IInterface {
    /**
     * The peer checks this token, so it must match theirs exactly.
     */
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
