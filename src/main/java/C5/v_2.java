package C5;

import java.util.List;

import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient.Builder under the name the api package uses; d is its live list of
 * interceptors.
 */
public final class v_2 {
    public final OkHttpClient.Builder a = new OkHttpClient.Builder();
    /**
     * A live view: adding to d adds interceptors to the builder.
     */
    public final List d = this.a.interceptors();
}
