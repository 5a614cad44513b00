// Stand-in for Firebase Crashlytics' controller (crash.CrashController): keeps breadcrumbs and
// crash records in memory; nothing is written out or sent.
package crash;

import java.util.ArrayList;
import java.util.List;

/**
 * Local crash reporting: breadcrumbs and uncaught-exception records are kept in memory in order;
 * nothing is sent anywhere.
 */
public final class CrashController {
    public final SerialWorker worker = new SerialWorker();
    public final SerialWorker backgroundWorker = new SerialWorker();
    public final List<String> breadcrumbs = new ArrayList<>();
    public final List<String> crashes = new ArrayList<>();
}
