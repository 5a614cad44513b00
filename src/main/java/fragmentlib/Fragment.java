package fragmentlib;

/**
 * AndroidX Fragment under the name the files use (see fragment.BaseFragment); the fragment names
 * form one line of subclasses so that a fragment of any name passes where another name is asked.
 */
public class Fragment extends fragment.BaseFragment {
}
