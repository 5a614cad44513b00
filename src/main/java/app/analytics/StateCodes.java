/*
 * Maps a code character to a State; any character besides '+', '0' and '1', such as 'x', falls
 * back to UNINITIALIZED.
 */
package app.analytics;

/**
 * Reads a collection State from its one-character code.
 */
public final class StateCodes {
    private StateCodes() {
    }

    public static State fromChar(char code) {
        switch (code) {
            case '+':
                return State.POLICY;
            case '0':
                return State.DENIED;
            case '1':
                return State.GRANTED;
            default:
                return State.UNINITIALIZED;
        }
    }
}
