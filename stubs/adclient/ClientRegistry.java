// Stand-in for Mobile Ads' client registry: its flags give each flag's default value.
package adclient;

import config.AdConfig;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final AdConfig.Settings flags = AdConfig.sdk.settings;
}
