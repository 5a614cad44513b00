package Z;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * AndroidX ExploreByTouchHelper under the name the files use: l lists the ids of the visible
 * virtual views, o fills the node of one of them. Touches map to the host, and actions on virtual
 * views are not handled.
 */
public abstract class b_2 extends ExploreByTouchHelper {

    public b_2(View host) {
        super(host);
    }

    public abstract void l(ArrayList ids);

    public abstract void o(int virtualViewId, R.i_2 info);

    @Override
    protected int getVirtualViewAt(float x, float y) {
        // Every touch maps to the host, so touch exploration never picks a virtual view.
        return HOST_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // l fills a fresh list; its ids are appended after any already in virtualViewIds.
        ArrayList ids = new ArrayList();
        l(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        // The compat node is unwrapped so o works on the platform node.
        o(virtualViewId, new R.i_2(node.unwrap()));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
