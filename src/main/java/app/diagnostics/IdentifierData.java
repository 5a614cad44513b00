/*
 * An identifier record compared by its identifier string. The string is checked for null once in
 * the constructor, so equals, hashCode and toString never meet null.
 */
package app.diagnostics;

/**
 * An identifier record holding one identifier string.
 */
public final class IdentifierData extends IdentifierInfo {
    public final String identifier;

    public IdentifierData(String identifier) {
        // Rejecting null here is what lets equals and hashCode call methods on identifier without
        // a check.
        if (identifier == null) {
            throw new NullPointerException("Null identifier");
        }
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentifierData && this.identifier.equals(((IdentifierData) other).identifier);
    }

    @Override
    public int hashCode() {
        // The string's hash XORed with 1000003, so equal identifiers hash alike.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "User{identifier=" + this.identifier + "}";
    }
}
