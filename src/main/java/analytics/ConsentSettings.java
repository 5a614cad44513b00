/*
 * Parses, builds and writes back DMA consent settings. The stored text is the source number, then
 * a colon, then one status code character. Only the ad-user-data status is stored. serialize drops
 * the DMA-region flag and the policy text, so parse always returns them as null.
 */
package analytics;

import android.os.Bundle;

import app.analytics.ConsentType;

import java.util.EnumMap;

/**
 * DMA consent settings: the ad-user-data status, where it came from (source, 100 when nothing is
 * stored), whether the user is in the DMA region and the consent-policy text. Stored as
 * "source:status".
 */
public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean dmaRegion;
    public final String policyText;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean dmaRegion, String policyText) {
        // putAll copies the entries into this object's own EnumMap. Later changes to the caller's
        // map do not reach it.
        this.statuses.putAll(statuses);
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.policyText = policyText;
    }

    public ConsentSettings(int source, Boolean adUserData, Boolean dmaRegion, String policyText) {
        this.statuses.put(ConsentType.AD_USER_DATA, ConsentStatus.of(adUserData));
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.policyText = policyText;
    }

    public static ConsentSettings parse(String stored) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        // Null or empty stored text gives source 100 with no statuses.
        if (stored == null || stored.isEmpty()) {
            return new ConsentSettings(map, 100, null, null);
        }
        // For "20:1" the colon is at index 1, so the source is 20 and '1' maps to GRANTED. "20"
        // alone or "20:" give source 20 and no status. A non-numeric prefix such as "x:1" falls
        // back to source 100. An unknown code character maps to UNINITIALIZED.
        int colon = stored.indexOf(':');
        String number = colon < 0 ? stored : stored.substring(0, colon);
        int source;
        try {
            source = Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return new ConsentSettings(map, 100, null, null);
        }
        if (colon >= 0 && colon + 1 < stored.length()) {
            map.put(ConsentType.AD_USER_DATA, ConsentStatus.of(stored.charAt(colon + 1)));
        }
        return new ConsentSettings(map, source, null, null);
    }

    /** Reads "ad_user_data" ("granted" or "denied") from the bundle. */
    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        // A missing key reads as null from getString and so becomes UNINITIALIZED.
        map.put(ConsentType.AD_USER_DATA, ConsentStatus.of(bundle.getString("ad_user_data")));
        return new ConsentSettings(map, source, null, null);
    }

    /** "ad_personalization" from the bundle as allowed or not; null when it is not given. */
    public static Boolean getAdPersonalization(Bundle bundle) {
        ConsentStatus status = ConsentStatus.of(bundle.getString("ad_personalization"));
        if (status == ConsentStatus.UNINITIALIZED) {
            return null;
        }
        return status == ConsentStatus.GRANTED;
    }

    public final String serialize() {
        ConsentStatus status = this.statuses.get(ConsentType.AD_USER_DATA);
        // A missing status is written with UNINITIALIZED's code. Source 20 with nothing set gives
        // "20:-", which parse reads back as UNINITIALIZED.
        return this.source + ":" + (status == null ? ConsentStatus.UNINITIALIZED : status).code;
    }
}
