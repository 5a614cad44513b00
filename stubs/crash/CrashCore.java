// Stand-in for Firebase Crashlytics' core (crash.CrashCore): its controller and start time.
package crash;

/**
 * The crash reporter: its controller and when it started.
 */
public final class CrashCore {
    public final CrashController controller;
    public final long startTime;

    public CrashCore(CrashController controller) {
        this.controller = controller;
        this.startTime = System.currentTimeMillis();
    }
}
