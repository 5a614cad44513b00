package util;

/**
 * Message building for builder errors.
 */
public final class Messages {
    private Messages() {
    }

    /** The message followed by its details, e.g. "Missing required properties: name". */
    public static String withDetails(String message, CharSequence details) {
        // A null message or null details throws NullPointerException.
        return message.concat(details.toString());
    }
}
