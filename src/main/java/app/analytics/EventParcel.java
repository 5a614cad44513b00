/*
 * A Parcelable user property made of three strings and a long time. The Parcel constructor reads
 * the fields back in exactly the order that writeToParcel writes them, and Android uses CREATOR to
 * rebuild instances.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * A user property sent to the measurement service: name, value, origin and time.
 */
public final class EventParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            return new EventParcel(in);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    public final String name;
    public final String value;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, String value, String origin, long timestamp) {
        this.name = name;
        this.value = value;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public EventParcel(Parcel in) {
        // The read order must match writeToParcel, because a parcel carries no field names.
        this.name = in.readString();
        this.value = in.readString();
        this.origin = in.readString();
        // The timestamp travels as a long, so the full value survives the round trip.
        this.timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
        dest.writeString(this.origin);
        dest.writeLong(this.timestamp);
    }
}
