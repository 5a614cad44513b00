package com.google.android.gms.internal.ads;

/**
 * String helper of the generated DAOs, under the shrunk name they use.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    // A builder that starts with the given text, ready for the IN (...) placeholders.
    public static StringBuilder newStringBuilder(String start) {
        // Each call gives a new builder. The caller appends the placeholders and the closing
        // parenthesis.
        return new StringBuilder(start);
    }
}
