package fragments;

/**
 * AndroidX Fragment under the name the files use (see fragments.BaseFragment); the fragment names
 * form one line of subclasses so that a fragment of any name passes where another name is asked.
 */
public class HostedFragment extends m0.Fragment {
    /** Whether a fragment store holds it as added. */
    public boolean added;
    /** Its unique key in a fragment store. */
    public String who = java.util.UUID.randomUUID().toString();
    /** Whether it is kept across a configuration change. */
    public boolean retainInstance;
    /** The manager of its child fragments. */
    public final ChildFragmentManager childManager = new ChildFragmentManager();
}
