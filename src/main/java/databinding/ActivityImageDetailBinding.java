package databinding;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Two uses share this class. As the image viewer's binding only {@link #progressLayout} is read
 * (see {@link bindings.LayoutBinding}). Built with {@code (activity, kind)} it is a share intent
 * builder: {@link #intent} is an ACTION_SEND intent naming the calling package and activity,
 * {@link #streams} the URIs to share, {@link #progressLayout}, {@link #ccAddresses} and
 * {@link #bccAddresses} the pending address lists, {@link #chooserTitle} the chooser title.
 */
public class ActivityImageDetailBinding {
    public Object context;
    public Object intent;
    public Object streams;
    public Object progressLayout;
    public Object ccAddresses;
    public Object bccAddresses;
    public Object chooserTitle;

    /**
     * Leaves every field null; the viewer use reads only progressLayout.
     */
    protected ActivityImageDetailBinding() {
    }

    public ActivityImageDetailBinding(Context context, int kind) {
        this.context = context;
        Intent send = new Intent().setAction(Intent.ACTION_SEND);
        // Both the androidx and the older support keys are set, so a reader of either key finds
        // the caller.
        send.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        send.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        // A new document keeps the shared task apart from the app's own.
        send.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        Context found = context;
        // Unwraps wrappers until it reaches an Activity. From a non-activity context, the calling
        // activity extras are left out.
        while (found instanceof ContextWrapper && !(found instanceof Activity)) {
            found = ((ContextWrapper) found).getBaseContext();
        }
        if (found instanceof Activity) {
            ComponentName component = ((Activity) found).getComponentName();
            send.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", component);
            send.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", component);
        }
        this.intent = send;
    }

    /**
     * Appends the addresses to the string array extra already in the intent.
     */
    public void putAddressExtra(String extra, ArrayList addresses) {
        // Needs the (context, kind) constructor; after the no-arg one, intent is null.
        Intent target = (Intent) this.intent;
        String[] current = target.getStringArrayExtra(extra);
        int currentLength = current != null ? current.length : 0;
        String[] merged = new String[addresses.size() + currentLength];
        // The new addresses go first, then the existing ones: existing {a} plus [b, c] gives {b,
        // c, a}.
        addresses.toArray(merged);
        if (current != null) {
            // Copied after toArray, which sets the slot after the list to null when the array is
            // larger.
            System.arraycopy(current, 0, merged, addresses.size(), currentLength);
        }
        target.putExtra(extra, merged);
    }
}
