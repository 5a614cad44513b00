/*
 * Base Parcelable for saved view state that wraps a parent state, and writeToParcel writes only
 * that parent state. EMPTY_STATE stands for having no parent state: the Parcelable constructor
 * stores it as null, and the parcel constructor puts it in place of a null read.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks3.StateCreator;

public abstract class SavedViewState implements Parcelable {

    public static final EmptyState EMPTY_STATE = new EmptyState();

    public final Parcelable superState;

    public SavedViewState() {
        this.superState = null;
    }

    public SavedViewState(Parcelable parcelable) {
        // Null is rejected; callers with no parent state pass EMPTY_STATE, which is then stored as
        // null.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A null read becomes EMPTY_STATE, so superState is never null after unparceling.
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
    }

    public static final Parcelable.Creator<SavedViewState> CREATOR = new StateCreator(3);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
