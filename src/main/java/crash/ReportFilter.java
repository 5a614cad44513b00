package crash;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the crash report files (".cls") in a directory.
 */
public final class ReportFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // The match is case-sensitive, so a name ending in ".CLS" is not picked.
        return name.endsWith(".cls");
    }
}
