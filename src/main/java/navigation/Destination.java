package navigation;

import android.os.Bundle;

/**
 * A place a navigator can go to, with the arguments it has when none are given.
 */
public class Destination {
    public final int id;
    public final Bundle defaultArguments;

    public Destination(int id, Bundle defaultArguments) {
        this.id = id;
        this.defaultArguments = defaultArguments;
    }

    /**
     * The default arguments with args laid over them; null when there are neither defaults nor
     * args.
     */
    public Bundle addDefaultArguments(Bundle args) {
        // An empty default bundle counts as none, so null args give null rather than an empty
        // bundle.
        if (args == null && (defaultArguments == null || defaultArguments.isEmpty())) {
            return null;
        }
        Bundle merged = new Bundle();
        if (defaultArguments != null) {
            merged.putAll(defaultArguments);
        }
        if (args != null) {
            // Args go in last, so an arg replaces a default with the same key. For example,
            // default page=1 and arg page=2 give page=2.
            merged.putAll(args);
        }
        return merged;
    }
}
