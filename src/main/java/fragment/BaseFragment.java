package fragment;

/**
 * AndroidX Fragment under the name the files use (see fragments.BaseFragment); the fragment names
 * form one line of subclasses so that a fragment of any name passes where another name is asked.
 */
public class BaseFragment extends fragments.HostedFragment {

    /** getString under the name the tab screens use. */
    public final String getResString(int resId) {
        // getString needs the fragment's context, so this throws when the fragment is not
        // attached.
        return getString(resId);
    }

    /** getString with format arguments under the name the tab screens use. */
    public final String formatResString(int resId, Object... formatArgs) {
        // formatArgs fill the string's placeholders in order.
        return getString(resId, formatArgs);
    }
}
