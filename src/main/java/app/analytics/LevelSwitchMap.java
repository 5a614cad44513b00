package app.analytics;

import modes.PlacementMode;

/**
 * Maps a log level's ordinal (PlacementMode.ordinalOf) to the switch case that picks its channel:
 * 1 error, 2 warning, 3 info, 4 debug, 5 (default) verbose.
 */
public final class LevelSwitchMap {
    /**
     * Indexed by level ordinal: ordinal 0 gives case 1 (error), ordinal 4 case 5 (verbose).
     */
    public static final int[] values = {1, 2, 3, 4, 5};

    private LevelSwitchMap() {
    }
}
