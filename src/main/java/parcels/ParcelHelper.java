package parcels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a nullable Parcelable behind an int presence flag (0 for null, then 1 and the value).
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * A reader must read the int first and read the value only when it is 1.
     */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags 0 writes it as a plain value, not as a return value.
        value.writeToParcel(parcel, 0);
    }
}
