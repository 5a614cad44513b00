package fragments;

/**
 * AndroidX Fragment under the name the files use (see fragmentlib.Fragment).
 */
public class HostedFragment extends fragmentlib.Fragment {
}
