package registry;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Names that analytics keeps for itself; no session can be registered under them.
 */
public final class ReservedNames {
    /**
     * Unmodifiable: add or remove throws UnsupportedOperationException. Matching is exact and
     * case-sensitive.
     */
    public static final Set<String> names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("", "app", "am", "auto", "firebase", "fcm", "fiam", "fdl", "frc", "crash", "crashlytics")));

    private ReservedNames() {
    }
}
