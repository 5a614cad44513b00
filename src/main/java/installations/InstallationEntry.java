/*
 * Holds one installation's stored fields as final values set once by the constructor. Every field
 * is a reference type, including the two boxed Long times, so any of them may be null.
 */
package installations;

/**
 * A stored app installation: id, registration status, tokens, token expiry and creation (seconds)
 * and error details.
 */
public final class InstallationEntry {
    public final String id;
    public final RegistrationStatus registrationStatus;
    public final String primaryToken;
    public final String secondaryToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String details;

    /**
     * Stores the arguments in declaration order without checking them, so callers must keep the
     * two tokens and the two times in this order.
     */
    public InstallationEntry(String id, RegistrationStatus registrationStatus, String primaryToken, String secondaryToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String details) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.primaryToken = primaryToken;
        this.secondaryToken = secondaryToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.details = details;
    }
}
