package fragment;

/**
 * AndroidX Fragment under the name the files use (see fragmentlib.Fragment).
 */
public class Fragment extends fragmentlib.Fragment {
}
