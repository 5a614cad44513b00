// Stand-in for Firebase's process-details provider (process.ProcessInfo).
package process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import diagnostics.GenreRelationLoader;

import java.util.List;

/**
 * Describes the current process from the activity manager (name "" when it is not listed).
 */
public final class ProcessInfo {
    public static final ProcessInfo instance = new ProcessInfo();

    public final GenreRelationLoader describe(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return new GenreRelationLoader(info.processName, pid, info.importance, info.processName.equals(context.getPackageName()));
                }
            }
        }
        return new GenreRelationLoader("", pid, 0, false);
    }
}
