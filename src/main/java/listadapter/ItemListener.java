package listadapter;

import android.view.MotionEvent;
import android.view.View;

/**
 * An adapter extension told of long clicks and touches on items; the results do not decide
 * whether the event is handled.
 */
public interface ItemListener {

    /**
     * adapter is the RecyclerView2 taken from the holder's view tag.
     */
    boolean onItemLongClick(View view, int position, RecyclerView2 adapter, ListItem item);

    boolean onItemTouch(View view, MotionEvent event, RecyclerView2 adapter, ListItem item);
}
