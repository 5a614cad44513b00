package app.analytics;

/**
 * DMA consent settings as stored: "source:flags"; source is the precedence number of where they
 * came from (100 when nothing is stored).
 */
public final class ConsentSettings {
    public final Integer source;
    public final String serialized;

    public ConsentSettings(Integer source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public static ConsentSettings parse(String stored) {
        if (stored == null || stored.isEmpty()) {
            // Null or empty input gives source 100, serialized as "100".
            return new ConsentSettings(100, "100");
        }
        int colon = stored.indexOf(':');
        // "20:G1" gives source 20 and keeps "20:G1" whole; "35" gives 35. "x:1" fails to parse and
        // falls back to 100.
        String number = colon < 0 ? stored : stored.substring(0, colon);
        try {
            return new ConsentSettings(Integer.valueOf(number), stored);
        } catch (NumberFormatException e) {
            return new ConsentSettings(100, "100");
        }
    }

    @Override
    public String toString() {
        return this.serialized;
    }
}
