/*
 * Wraps a Bundle of session values as a Parcelable: writeToParcel writes the Bundle, and CREATOR
 * reads it back into a new instance.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;

/**
 * The current analytics session as a Bundle of values (for example the session id).
 */
public final class SessionInfo extends ParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            // Passing this class's loader lets the Bundle resolve any custom Parcelable values it
            // holds once they are read.
            return new SessionInfo(in.readBundle(SessionInfo.class.getClassLoader()));
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public final Bundle values;

    public SessionInfo(Bundle values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.values);
    }
}
