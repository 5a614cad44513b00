package api;

import availability.ApiFeature;
import dispatch.IndexedCallback;

/**
 * One call of an API client: the features the service must offer, the body run against the
 * service, whether missing features may be resolved by the user, and the call's id. Built as a
 * builder (no-argument form), then copied into the call that is run.
 */
public final class ApiCall {
    public ApiFeature[] features;
    public IndexedCallback body;
    public boolean autoResolve = true;
    public int callId;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolve, int callId) {
        // Only the body comes from the builder; features, autoResolve and callId come from the
        // arguments.
        this.body = builder.body;
        this.features = features;
        // With no features there is nothing to resolve, so autoResolve is forced false.
        this.autoResolve = features != null && autoResolve;
        this.callId = callId;
    }
}
