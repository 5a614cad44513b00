package fragmentbase;

/**
 * AndroidX Fragment under the name the files use (see fragmentlib.Fragment).
 */
public class FragmentBase extends fragmentlib.Fragment {
}
