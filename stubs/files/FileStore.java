// Stand-in for crash reporting's file store.
package files;

import java.io.File;
import java.util.List;

public final class FileStore {
    public final FileUtils fileUtils;

    public FileStore(FileUtils fileUtils) {
        this.fileUtils = fileUtils;
    }

    /** Deletes each file, and each folder with everything in it. */
    public static void deleteAll(List files) {
        for (Object item : files) {
            File file = (File) item;
            if (file.isDirectory()) {
                deleteAll(FileUtils.listOf(file.listFiles()));
            }
            file.delete();
        }
    }
}
