/*
 * A Parcelable event made of a name, a Bundle of parameters, an origin and a long time. The Parcel
 * constructor reads the fields back in writeToParcel's order, and Android uses CREATOR to rebuild
 * instances.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * An event sent to the measurement service: name, parameters, origin and time.
 */
public final class EventParcel2 extends ParcelableBase {
    public static final Parcelable.Creator<EventParcel2> CREATOR = new Parcelable.Creator<EventParcel2>() {
        @Override
        public EventParcel2 createFromParcel(Parcel in) {
            return new EventParcel2(in);
        }

        @Override
        public EventParcel2[] newArray(int size) {
            return new EventParcel2[size];
        }
    };

    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventParcel2(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    public EventParcel2(Parcel in) {
        this.name = in.readString();
        // The class's own class loader is passed so that parceled values of app classes inside the
        // bundle can be restored. A null bundle written by writeBundle comes back as null.
        this.params = in.readBundle(getClass().getClassLoader());
        this.origin = in.readString();
        this.timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The bundle is written in full, so its contents must themselves be parcelable.
        dest.writeBundle(this.params);
        dest.writeString(this.origin);
        dest.writeLong(this.timestamp);
    }
}
