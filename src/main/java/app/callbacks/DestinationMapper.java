package app.callbacks;

/**
 * Turns a drawer item picked outside MainActivity into the "init_destination" extra that
 * MainActivity starts on.
 */
public final class DestinationMapper {

    private DestinationMapper() {
    }

    public static int toExtra(long identifier) {
        // Identifiers out of range, About's 11 included, give the start destination.
        return MovieRelationLoader.destinationFor(identifier);
    }
}
