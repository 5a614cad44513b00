package sheets;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.reflect.Method;

/**
 * Keeps a side sheet settling towards its target state, one frame at a time (ActionRunnable 14).
 */
public final class SettlingTracker {
    public final SideSheetBehavior<?> behavior;
    public final View sheet;
    public int targetState;
    /**
     * True once a frame is queued, so repeated settleTo calls post only one runnable while the
     * target can still change.
     */
    public boolean posted;
    public final Runnable continueSettlingRunnable;

    public SettlingTracker(SideSheetBehavior<?> behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.continueSettlingRunnable = new app.tasks4.ActionRunnable(14, this);
    }

    /** Asks for one more frame of settling towards the given state. */
    public final void settleTo(int state) {
        // The latest target wins, even when a frame is already posted.
        this.targetState = state;
        if (!posted) {
            sheet.postOnAnimation(continueSettlingRunnable);
            posted = true;
        }
    }

    /** Moves the sheet on by one frame; false once the drag helper has settled. */
    public final boolean continueSettling() {
        ViewDragHelper helper = dragHelper();
        // A missing drag helper counts as settled.
        return helper != null && helper.continueSettling(true);
    }

    private ViewDragHelper dragHelper() {
        try {
            // The helper is read by reflection; any reflective failure gives null, which ends the
            // settling.
            Method method = SideSheetBehavior.class.getDeclaredMethod("getViewDragHelper");
            method.setAccessible(true);
            return (ViewDragHelper) method.invoke(behavior);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
