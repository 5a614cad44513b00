package C5;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * OkHttp's OkHttpClient under the name the api package uses, built from a v_2.
 */
public final class w_2 implements Call.Factory {
    public final OkHttpClient a;

    public w_2(v_2 builder) {
        // Built once, so later changes to the v_2 builder never reach this client.
        this.a = builder.a.build();
    }

    @Override
    public Call newCall(Request request) {
        return this.a.newCall(request);
    }
}
