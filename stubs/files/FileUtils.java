// Stand-in for crash reporting's file helpers: the folders it keeps sessions and reports in.
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    public final Object openSessionsDir;
    public final Object reportsDir;
    public final Object nativeDir;

    public FileUtils(File root) {
        this.openSessionsDir = new File(root, "open-sessions");
        this.reportsDir = new File(root, "reports");
        this.nativeDir = new File(root, "native-reports");
    }

    /** The files of a listing; a folder that cannot be listed gives an empty list. */
    public static List listOf(Object[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
