// Stand-in for Mobile Ads' global holder of its settings.
package app.tasks2;

public final class AdsGlobals {
    public static final AdsSettings settings = new AdsSettings();

    private AdsGlobals() {
    }
}
