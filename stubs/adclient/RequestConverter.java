// Stand-in for Mobile Ads' converter of a request into the form its service takes.
package adclient;

import android.content.Context;
import android.os.Bundle;

public final class RequestConverter {
    private RequestConverter() {
    }

    public static Bundle convert(Context context, AdRequestData data) {
        Bundle request = new Bundle(data.extras);
        request.putString("package", context.getPackageName());
        return request;
    }
}
