package analytics;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.EnumSet;

import app.analytics.ConsentType;

/**
 * Which kinds of analytics consent are denied. Flags name denied kinds separated by commas; none
 * named means every kind is granted.
 */
public final class ConsentState {
    public final EnumSet<ConsentType> denied;
    // where the state came from (100 for flags sent with a request)
    public final int source;

    public ConsentState(EnumSet<ConsentType> denied, int source) {
        // The set is kept as given and statuses stays empty, so hasValues is false for states
        // built this way.
        this.denied = denied;
        this.source = source;
    }

    /** From a status per kind; the kinds whose status is DENIED are the denied ones. */
    public ConsentState(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        // statuses is initialized before this body runs, although it is declared further down, so
        // putAll is safe.
        this.denied = EnumSet.noneOf(ConsentType.class);
        this.source = source;
        this.statuses.putAll(statuses);
        for (java.util.Map.Entry<ConsentType, ConsentStatus> entry : statuses.entrySet()) {
            if (entry.getValue() == ConsentStatus.DENIED) {
                this.denied.add(entry.getKey());
            }
        }
    }

    /** Ad storage and analytics storage allowed or not; null leaves that kind unset. */
    public ConsentState(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(statusesOf(adStorage, analyticsStorage), source);
    }

    /**
     * A null argument gives UNINITIALIZED, not a missing key.
     */
    private static EnumMap<ConsentType, ConsentStatus> statusesOf(Boolean adStorage, Boolean analyticsStorage) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_STORAGE, ConsentStatus.of(adStorage));
        map.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(analyticsStorage));
        return map;
    }

    // The status per kind when it was given one; a kind missing here is unset.
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);

    /** Reads "ad_storage" and "analytics_storage" ("granted" or "denied") from the bundle. */
    public static ConsentState fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_STORAGE, ConsentStatus.of(bundle.getString("ad_storage")));
        map.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.of(bundle.getString("analytics_storage")));
        return new ConsentState(map, source);
    }

    /** Whether any kind has a status other than UNINITIALIZED. */
    public final boolean hasValues() {
        for (ConsentStatus status : this.statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** A lower source number takes precedence, so it may replace a value from a higher one. */
    public static boolean canOverride(int proposed, int stored) {
        // Equal sources may replace each other. Example: stored 30 accepts 30 or 20 and rejects
        // 40.
        return proposed <= stored;
    }

    /**
     * Names must equal a ConsentType name exactly after trimming; case matters. Unknown names and
     * empty items are skipped, and repeats collapse in the set. Example: "AD_STORAGE, x" denies
     * only AD_STORAGE.
     */
    public static ConsentState ofFlags(String flags, int source) {
        EnumSet<ConsentType> denied = EnumSet.noneOf(ConsentType.class);
        if (flags != null) {
            for (String name : flags.split(",")) {
                for (ConsentType type : ConsentType.values()) {
                    if (type.name().equals(name.trim())) {
                        denied.add(type);
                    }
                }
            }
        }
        return new ConsentState(denied, source);
    }

    public boolean isGranted(ConsentType type) {
        return !denied.contains(type);
    }
}
