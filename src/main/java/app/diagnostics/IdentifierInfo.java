package app.diagnostics;

/**
 * A crash-report identifier record; IdentifierData is the concrete form.
 */
public abstract class IdentifierInfo {
}
