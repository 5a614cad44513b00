package navigation;

/**
 * The state a navigator works in: the host its entries belong to.
 */
public class NavigatorState {
    /**
     * This host owns the back-stack entries that navigators make.
     */
    public final NavHost host;

    public NavigatorState(NavHost host) {
        this.host = host;
    }
}
