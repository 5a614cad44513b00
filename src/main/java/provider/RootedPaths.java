/*
 * Reads a FileProvider authority's paths XML into a map from each root name to a canonical
 * directory, and tests whether a path string lies under a root. load finds the provider, opens its
 * XML meta-data and walks the start tags, adding one entry for each recognised tag that has a
 * name. belongsToRoot is a separate check on plain strings.
 */
package provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The named roots of a FileProvider authority, read from the provider's
 * android.support.FILE_PROVIDER_PATHS meta-data as FileProvider reads them: each root name maps to
 * the canonical directory it stands for (root-path, files-path, cache-path, external-path,
 * external-files-path, external-cache-path).
 */
public final class RootedPaths {
    public final String authority;
    /**
     * Maps each root name to its canonical File; a name repeated in the XML keeps its last
     * directory, because put replaces the earlier entry.
     */
    public final HashMap roots = new HashMap();

    public RootedPaths(String authority) {
        this.authority = authority;
    }

    /** The roots of the authority's provider in this app. */
    public static RootedPaths load(Context context, String authority) throws IOException, XmlPullParserException {
        RootedPaths paths = new RootedPaths(authority);
        // GET_META_DATA makes the returned ProviderInfo carry the meta-data that loadXmlMetaData
        // reads below; null means no provider has this authority.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (parser == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        // Only start tags matter; text, end tags and other events are skipped until the end of the
        // document.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            String name = parser.getAttributeValue(null, "name");
            String path = parser.getAttributeValue(null, "path");
            // Stays null for any tag not listed below, and such a tag adds no root.
            File target = null;
            if ("root-path".equals(tag)) {
                target = new File("/");
            } else if ("files-path".equals(tag)) {
                target = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                target = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                target = android.os.Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                File[] dirs = context.getExternalFilesDirs(null);
                // Takes the first external directory. When none is returned, or that first entry
                // is null, the tag is skipped.
                target = dirs.length > 0 ? dirs[0] : null;
            } else if ("external-cache-path".equals(tag)) {
                File[] dirs = context.getExternalCacheDirs();
                target = dirs.length > 0 ? dirs[0] : null;
            }
            if (target != null && name != null) {
                // With path "images" under files-path, the root becomes filesDir/images; without a
                // path it is the base directory itself.
                File root = path != null ? new File(target, path) : target;
                // The canonical form resolves "." and ".." segments and symbolic links, and may
                // throw IOException, which load passes on.
                paths.roots.put(name, root.getCanonicalFile());
            }
        }
        return paths;
    }

    /** Whether the file path lies in the root directory (or is the root). */
    public static boolean belongsToRoot(String filePath, String rootPath) {
        // Compares strings only. With root "/data/files", "/data/files/a.txt" matches but
        // "/data/filesX" does not, because the prefix checked ends with the slash.
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return filePath.equals(rootPath) || filePath.startsWith(root);
    }
}
