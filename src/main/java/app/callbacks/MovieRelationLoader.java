package app.callbacks;

import sk.zallarix.moviemania.R;

/**
 * Pairs the drawer item identifiers with the top-level navigation destinations. Identifier 11 is
 * About, which opens an activity instead of a destination.
 */
public final class MovieRelationLoader {

    /**
     * Equals DESTINATIONS.length, so destinationFor maps it to the start destination instead of an
     * activity.
     */
    public static final long ABOUT_IDENTIFIER = 11L;

    /** Destination ids in drawer order; the index is the drawer item's identifier. */
    public static final int[] DESTINATIONS = {
            R.id.actorsFragment,            // trending movies and people (start destination)
            R.id.popularFragment,           // popular movies and people
            R.id.currentlyWatchingFragment, // now playing
            R.id.notificationFragment,      // upcoming
            R.id.topRatedFragment,          // top rated
            R.id.homeFragment,              // genres
            R.id.companiesFragment,         // search movies, people and companies
            R.id.savedFragment,             // favourites
            R.id.categoriesFragment,        // my lists
            R.id.ratedFragment,             // my ratings
            R.id.aboutFragment              // statistics
    };

    private MovieRelationLoader() {
    }

    /**
     * Destination opened by the drawer item with this identifier; an unknown identifier gives the
     * start destination.
     */
    public static int destinationFor(long identifier) {
        // For example, 7 gives savedFragment, while 11 (About) and -1 give actorsFragment.
        if (identifier >= 0 && identifier < DESTINATIONS.length) {
            // After the range check the int cast cannot truncate.
            return DESTINATIONS[(int) identifier];
        }
        return R.id.actorsFragment;
    }

    /**
     * Drawer identifier of a destination, or -1 when no drawer item opens it. The my-lists
     * destination reached from statistics selects the My lists item.
     */
    public static long identifierFor(int destinationId) {
        if (destinationId == R.id.myListsFragment) {
            destinationId = R.id.categoriesFragment;
        }
        // Linear search over the 11 entries. If an id appeared twice, the lower identifier would
        // win.
        for (int i = 0; i < DESTINATIONS.length; i++) {
            if (DESTINATIONS[i] == destinationId) {
                return i;
            }
        }
        // Also returned for any R.id value that is not in the array.
        return -1L;
    }
}
