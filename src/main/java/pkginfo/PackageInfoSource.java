/*
 * Looks up package info through a stored context's package manager. from prefers the application
 * context and falls back to the given one when that is null.
 */
package pkginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads package info through the context's package manager.
 */
public final class PackageInfoSource {
    public final Context context;

    public PackageInfoSource(Context context) {
        this.context = context;
    }

    public static PackageInfoSource from(Context context) {
        return new PackageInfoSource(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Throws NameNotFoundException when the package manager finds no such package.
     */
    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
