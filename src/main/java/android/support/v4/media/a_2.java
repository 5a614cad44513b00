/*
 * Recreates CallbackParcel objects: createFromParcel reads one from the given parcel and newArray
 * makes an array of nulls of the requested size, the same for every kind.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.ipc2.CallbackParcel;

/**
 * Parcelable creator; kind 9 creates result receivers (CallbackParcel).
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CallbackParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CallbackParcel[size];
    }
}
