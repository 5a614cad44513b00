package app.tasks3;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedViewState;

/**
 * Parcelable creator of the saved view states. A base state has no fields of its own: its parcel
 * holds only a null parent, and it reads back as the shared EMPTY_STATE. kind is the merged index
 * the creator was built with.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<SavedViewState> {
    /**
     * The index the creator was built with; createFromParcel reads the same way whatever its
     * value.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel, ClassLoader loader) {
        // A base state writes only a null parent, so a non-null one means the parcel holds some
        // other state type.
        if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // Every base state reads back as this one shared instance.
        return SavedViewState.EMPTY_STATE;
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SavedViewState[] newArray(int size) {
        return new SavedViewState[size];
    }
}
