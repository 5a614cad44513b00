package reporting;

import android.content.Context;

import settings.SettingsProvider;
import trace.StackTrimmer;

/**
 * Gathers what a crash report event describes: the app, its ids, the trimmed stack and settings.
 */
public final class EventDataCollector {
    public final Context context;
    public final InstallIdProvider idProvider;
    public final android.support.v4.media.b_2 appData;
    public final StackTrimmer stackTrimmer;
    public final SettingsProvider settingsProvider;

    /**
     * Stores each argument as given. Nothing is checked or copied here, so a null only shows up
     * where that field is used.
     */
    public EventDataCollector(Context context, InstallIdProvider idProvider, android.support.v4.media.b_2 appData, StackTrimmer stackTrimmer, SettingsProvider settingsProvider) {
        this.context = context;
        this.idProvider = idProvider;
        this.appData = appData;
        this.stackTrimmer = stackTrimmer;
        this.settingsProvider = settingsProvider;
    }
}
