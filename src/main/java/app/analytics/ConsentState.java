package app.analytics;

import java.util.EnumMap;

/**
 * Granted or denied per consent type; a type without a value counts as granted. Sources are
 * ranked by number: a lower number takes precedence.
 */
public final class ConsentState {
    public final EnumMap<ConsentType, Boolean> values = new EnumMap<>(ConsentType.class);

    public final boolean isGranted(ConsentType type) {
        Boolean value = this.values.get(type);
        return value == null || value;
    }

    public static boolean isHigherPrecedence(Integer proposed, Integer stored) {
        // A tie counts as higher, so the same source may replace itself: 20 against 30 is true, 30
        // against 20 false. A null argument throws.
        return proposed.intValue() <= stored.intValue();
    }
}
