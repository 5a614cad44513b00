// Stand-in for Play services' binder proxy of an interface (here IAccountAccessor).
package accounts;

import android.os.IBinder;

public final class Proxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public Proxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
