package app.ipc2;

import android.os.IInterface;

/**
 * Binder interface of a result receiver: one call carrying a result code and a Bundle.
 */
public interface IResultCallback extends IInterface {
    /**
     * The peer checks this token, so it must match theirs exactly.
     */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
}
