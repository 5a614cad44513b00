package menu;

/**
 * Something that adds items to a host's options menu (see fragment.FragmentMenuProvider).
 */
public interface MenuProvider {
}
