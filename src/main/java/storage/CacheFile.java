/*
 * A File whose lastModifiedOverride starts at -1 until a caller sets it.
 */
package storage;

import java.io.File;

public final class CacheFile extends File {
    public long lastModifiedOverride;

    public CacheFile(File file, String s) {
        super(file, s);
        this.lastModifiedOverride = -1L;
    }
}
