/*
 * Adapts a core SharedElementCallback to the framework callback that Activity's enter and exit
 * setters take: each of the six overridden calls goes to the wrapped callback with the same
 * arguments, and its result, where there is one, is returned as is.
 */
package compat;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Hands the framework's shared-element calls on to a core SharedElementCallback.
 */
public class SharedElementCallbackWrapper extends android.app.SharedElementCallback {

    /**
     * Set once in the constructor; every call goes to this object.
     */
    public final androidx.core.app.SharedElementCallback callback;

    public SharedElementCallbackWrapper(androidx.core.app.SharedElementCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        callback.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        callback.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        callback.onRejectSharedElements(rejectedSharedElements);
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // The same list and map are passed on, so names or views the core callback adds or removes
        // are what the framework then uses.
        callback.onMapSharedElements(names, sharedElements);
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // The Parcelable returned here is what the framework later hands to onCreateSnapshotView,
        // so both halves of the snapshot go through the same core callback.
        return callback.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return callback.onCreateSnapshotView(context, snapshot);
    }
}
