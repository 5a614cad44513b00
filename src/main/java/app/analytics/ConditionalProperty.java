/*
 * A Parcelable record of a conditional user property. property is built from name and value in
 * both constructors instead of being parceled, so it always mirrors those two fields. The active
 * flag travels as an int, and the Parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * A conditional user property: app, origin, property name and value, whether it is active, and when it was created.
 */
public final class ConditionalProperty extends ParcelableBase {
    /**
     * Android rebuilds instances from a parcel through this creator.
     */
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new Parcelable.Creator<ConditionalProperty>() {
        @Override
        public ConditionalProperty createFromParcel(Parcel in) {
            return new ConditionalProperty(in);
        }

        @Override
        public ConditionalProperty[] newArray(int size) {
            return new ConditionalProperty[size];
        }
    };

    /** The property a conditional property sets: its name and value (null clears it). */
    public static final class Property {
        public final String name;
        /**
         * A null value stands for clearing the property.
         */
        public final String value;

        public Property(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public final String appId;
    public final String origin;
    public final String name;
    public final String value;
    public final boolean active;
    public final long creationTimestamp;
    public final Property property;

    public ConditionalProperty(String appId, String origin, String name, String value, boolean active, long creationTimestamp) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.active = active;
        this.creationTimestamp = creationTimestamp;
        // Derived from name and value, not passed in separately.
        this.property = new Property(name, value);
    }

    public ConditionalProperty(Parcel in) {
        this.appId = in.readString();
        this.origin = in.readString();
        this.name = in.readString();
        this.value = in.readString();
        // Any non-zero int reads back as true; writeToParcel only ever writes 1 or 0.
        this.active = in.readInt() != 0;
        this.creationTimestamp = in.readLong();
        // Rebuilt from the fields just read, because writeToParcel never writes property itself.
        this.property = new Property(this.name, this.value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.origin);
        dest.writeString(this.name);
        dest.writeString(this.value);
        // Parcel has no plain boolean writer here, so active is sent as 1 or 0.
        dest.writeInt(this.active ? 1 : 0);
        dest.writeLong(this.creationTimestamp);
    }
}
