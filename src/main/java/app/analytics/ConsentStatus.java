package app.analytics;

/**
 * Where a consent value came from; code is the character used in the stored consent string.
 */
public enum ConsentStatus {
    UNSET('0'),
    REMOTE_DEFAULT('1'),
    REMOTE_DELEGATION('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    CHILD_ACCOUNT('6'),
    TCF('7');

    /**
     * Codes run from '0' to '7' in declaration order.
     */
    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
