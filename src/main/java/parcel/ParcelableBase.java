package parcel;

import android.os.Parcelable;

/**
 * Base of the analytics parcels.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
