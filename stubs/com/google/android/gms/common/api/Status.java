// Stand-in for Play services' Status (com.google.android.gms.common.api.Status): a status code
// with an optional message, resolution and connection result, carried through parcels.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries code, message and resolution through parcels in plain order, but drops the connection
 * result there, unlike the real Status, which parcels it too.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            PendingIntent resolution = in.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(in) : null;
            return new Status(code, message, resolution, null);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** The status code; zero or below means success. */
    public final int J;
    public final String K;
    public final PendingIntent L;
    public final Object M;

    public Status(int code, String message, PendingIntent resolution, Object connectionResult) {
        this.J = code;
        this.K = message;
        this.L = resolution;
        this.M = connectionResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.J);
        dest.writeString(this.K);
        if (this.L == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.L.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + this.J + ", message=" + this.K + "}";
    }
}
