// Stand-in for the Play services config content-provider reader
// (com.google.android.gms.internal.measurement.S1_2): J resolves content, K is the provider
// URI and R the projection (key, value).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class S1_2 {
    public static final String[] R = {"key", "value"};

    public final ContentResolver J;
    public final Uri K;

    public S1_2(ContentResolver resolver, Uri uri) {
        this.J = resolver;
        this.K = uri;
    }
}
