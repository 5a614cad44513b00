package consent;

import android.app.Application;

/**
 * The consent SDK's object graph: the application and the parts consent requests and forms use.
 */
public final class ConsentComponent {
    public final Application application;
    public final StateStore stateStore;
    public final RequestHandler requestHandler;
    public final FormFactory formFactory;
    /**
     * Gives the consent configuration through get() when it is needed.
     */
    public final ProviderHolder configProvider;

    /**
     * Everything is stored as given; the caller builds the graph.
     */
    public ConsentComponent(Application application, StateStore stateStore, RequestHandler requestHandler, FormFactory formFactory, ProviderHolder configProvider) {
        this.application = application;
        this.stateStore = stateStore;
        this.requestHandler = requestHandler;
        this.formFactory = formFactory;
        this.configProvider = configProvider;
    }
}
