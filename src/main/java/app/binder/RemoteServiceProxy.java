/*
 * Passes a binder, descriptor and code unchanged to its superclass and types the result as a
 * RelationLoader.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.q6;

public final class RemoteServiceProxy extends q6 implements RelationLoader {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
