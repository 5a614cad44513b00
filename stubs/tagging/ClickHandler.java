// Stand-in for Mobile Ads' tagging-library click handler: the web view and context of the click,
// the click-signal sources and the recorder the final URL goes to.
package tagging;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ov;

public final class ClickHandler {
    public final Context context;
    public final WebView webView;
    public final ov signals;
    public final ov optionalSignals;
    public final Recorder recorder = new Recorder();

    public ClickHandler(Context context, WebView webView, ov signals, ov optionalSignals) {
        this.context = context;
        this.webView = webView;
        this.signals = signals;
        this.optionalSignals = optionalSignals;
    }

    /** Keeps the clicks recorded; nothing is sent anywhere. */
    public static final class Recorder {
        public final java.util.List<String> clicks = new java.util.ArrayList<>();

        public void record(String url, Object extras) {
            clicks.add(url);
        }
    }
}
