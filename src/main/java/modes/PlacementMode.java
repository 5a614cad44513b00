package modes;

/**
 * Analytics log levels 1 (error) to 5 (verbose); ordinalOf gives a level's position.
 */
public final class PlacementMode {
    private PlacementMode() {
    }

    public static int ordinalOf(int level) {
        // For example, level 1 (error) gives 0 and level 5 (verbose) gives 4.
        return level - 1;
    }
}
