package fragment;

import menu.MenuProvider;

/**
 * A menu provider picked by kind: 0 hands the menu to a FragmentHost, 1 is the search screen's
 * search field, any other kind the My Lists screen's delete-list item (see
 * app.support.TypedHolder.onCreateOptionsMenu).
 */
public final class FragmentMenuProvider implements MenuProvider {
    public final int kind;
    public final Object target;

    public FragmentMenuProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
