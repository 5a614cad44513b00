package app.analytics;

import com.google.android.gms.internal.ads.WK;

/**
 * Schedules uploads; lastUpload is when data was last uploaded (0 means never).
 */
public final class UploadManager {
    public final MeasurementRoot root;

    public final WK lastUpload;

    public UploadManager(MeasurementRoot root) {
        this.root = root;
        // Counted as expected here; init adds it to readyCount.
        root.expectedCount++;
        // Stored under "last_upload" in the root's shared preferences file, with 0 when unset.
        this.lastUpload = new WK(root.preferences(), "last_upload", 0L);
    }

    public final void init() {
        this.root.readyCount++;
    }
}
