package fragment;

/**
 * A fragment that hosts a page of a pager.
 */
public class HostFragment extends fragments.HostedFragment {
}
