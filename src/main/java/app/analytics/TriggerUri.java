package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * A registered trigger URI: the URI, when it was registered, and its source (key).
 */
public final class TriggerUri extends ParcelableBase {
    public static final Parcelable.Creator<TriggerUri> CREATOR = new Parcelable.Creator<TriggerUri>() {
        @Override
        public TriggerUri createFromParcel(Parcel in) {
            return new TriggerUri(in);
        }

        @Override
        public TriggerUri[] newArray(int size) {
            return new TriggerUri[size];
        }
    };

    public final String uri;
    public final long timestamp;
    public final int key;

    /** The value stored for key in the trigger table: the registration time. */
    public final Long value;

    public TriggerUri(String uri, long timestamp, int key) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.key = key;
        // value always equals timestamp, boxed.
        this.value = timestamp;
    }

    public TriggerUri(Parcel in) {
        this.uri = in.readString();
        this.timestamp = in.readLong();
        // The read order must match writeToParcel: string, then long, then int.
        this.key = in.readInt();
        // value is not in the parcel; it is rebuilt from timestamp.
        this.value = this.timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.key);
    }
}
