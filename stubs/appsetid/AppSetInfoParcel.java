// Stand-in for the app set id reply parcel of Play services (appsetid.AppSetInfoParcel).
package appsetid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An app set id as the service sends it: id and type.
 */
public final class AppSetInfoParcel implements Parcelable {
    public static final Parcelable.Creator<AppSetInfoParcel> CREATOR = new Parcelable.Creator<AppSetInfoParcel>() {
        @Override
        public AppSetInfoParcel createFromParcel(Parcel in) {
            return new AppSetInfoParcel(in.readString(), in.readInt());
        }

        @Override
        public AppSetInfoParcel[] newArray(int size) {
            return new AppSetInfoParcel[size];
        }
    };

    public final String id;
    public final int type;

    public AppSetInfoParcel(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.type);
    }
}
