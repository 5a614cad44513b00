package customtabs;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * androidx.browser's CustomTabsIntent.Builder under the name the files use; colorParams, when
 * set, are the tab's default colours.
 */
public final class TabsIntentBuilder {
    public final CustomTabsSession session;
    public CustomTabColorSchemeParams colorParams;

    public TabsIntentBuilder(CustomTabsSession session) {
        this.session = session;
    }

    public CustomTabsIntent build() {
        // Without a session the intent still opens a tab, but it is not tied to a connected
        // service.
        CustomTabsIntent.Builder builder = session != null ? new CustomTabsIntent.Builder(session) : new CustomTabsIntent.Builder();
        // When colorParams is unset, the browser's default colours apply.
        if (colorParams != null) {
            builder.setDefaultColorSchemeParams(colorParams);
        }
        return builder.build();
    }
}
