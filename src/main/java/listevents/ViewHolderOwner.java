package listevents;

/**
 * An event hook that attaches listeners to the views of list holders.
 */
public interface ViewHolderOwner {
}
