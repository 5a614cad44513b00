package web;

import android.content.Context;
import android.webkit.WebView;

/**
 * A web view that scripts are run in.
 */
public class WebTarget extends WebView {
    /**
     * Context-only constructor: built in code; inflating it from layout XML would fail.
     */
    public WebTarget(Context context) {
        super(context);
    }
}
