// Stand-in for Mobile Ads' flag settings holder: sdk.settings gives each flag's value, which is
// its default here (no configuration is ever fetched).
package config;

import com.google.android.gms.internal.ads.D8;

public final class AdConfig {
    public static final AdConfig sdk = new AdConfig();
    public final Settings settings = new Settings();

    public static final class Settings {
        public Object get(D8 flag) {
            return flag.b;
        }
    }
}
