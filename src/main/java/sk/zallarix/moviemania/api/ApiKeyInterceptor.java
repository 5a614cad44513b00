package sk.zallarix.moviemania.api;

import C5.A_2;
import C5.F_2;
import C5.r_2;

import G5.f_2;

import V5.Z0_2;

import com.google.android.gms.internal.ads.Z6;

/**
 * Installed on the HTTP client built by ApiFactory.
 */
public final class ApiKeyInterceptor implements r_2 {
    // adds the API key as a query parameter to every request
    @Override
    public final F_2 a(f_2 chain) {
        A_2 request = chain.e;
        Z6 urlBuilder = request.a.g();
        // Every request through the client gets this api_key query parameter.
        urlBuilder.a("api_key", "YOUR_API_KEY");
        Z0_2 builder = request.a();
        builder.J = urlBuilder.b();
        // The rebuilt request with the new URL goes down the chain in place of the original.
        return chain.a(builder.d());
    }
}
