// Stand-in for the Mobile Ads web view (com.google.android.gms.internal.ads.zg). No ad content is
// ever loaded here: J records the URL it is asked to load and fetches nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zg {
    /** The page frame of the ad view. */
    public static final class Frame {
        public String url;

        public void loadUrl(String url) {
            this.url = url;
        }
    }

    /** The ad view's client; P is told when a page finishes. */
    public static final class Client {
        public vg P;
    }

    public final Context context;
    public final Frame J = new Frame();
    public final Client client = new Client();

    public zg(Context context) {
        this.context = context;
    }

    public Client V() {
        return this.client;
    }
}
