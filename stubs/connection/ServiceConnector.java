// Stand-in for Play Core's service connection manager. There is no Play Store service to bind
// here, so none is ever made (ReviewService.connection is always null).
package connection;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import playlog.PlayLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(PlayLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
