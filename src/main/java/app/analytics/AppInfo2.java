/*
 * A Parcelable value of four strings. The Parcel constructor reads them back in the same order
 * that writeToParcel writes them, and Android uses CREATOR to rebuild instances from a parcel.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * Which app a measurement request is for: its package (appId), Google app id, version and consent flags.
 */
public final class AppInfo2 extends ParcelableBase {
    public static final Parcelable.Creator<AppInfo2> CREATOR = new Parcelable.Creator<AppInfo2>() {
        @Override
        public AppInfo2 createFromParcel(Parcel in) {
            return new AppInfo2(in);
        }

        @Override
        public AppInfo2[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            return new AppInfo2[size];
        }
    };

    public final String appId;
    public final String googleAppId;
    public final String appVersion;
    public final String consentFlags;

    public AppInfo2(String appId, String googleAppId, String appVersion, String consentFlags) {
        this.appId = appId;
        this.googleAppId = googleAppId;
        this.appVersion = appVersion;
        this.consentFlags = consentFlags;
    }

    public AppInfo2(Parcel in) {
        // These reads must follow the write order in writeToParcel exactly; a parcel has no field
        // names, so a mismatch would silently swap values between fields.
        this.appId = in.readString();
        this.googleAppId = in.readString();
        this.appVersion = in.readString();
        this.consentFlags = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here and come back as null on the reading side.
        dest.writeString(this.appId);
        dest.writeString(this.googleAppId);
        dest.writeString(this.appVersion);
        dest.writeString(this.consentFlags);
    }
}
