package app.factory;

/**
 * Dagger's Factory as the transport wiring names it: get() builds the instance it provides. One
 * factory is handed on as another's provider, so it is every provider name the wiring reads.
 */
public interface InstanceFactory extends instance.InstanceFactory, app.provider.ValueProvider, app.inject.InstanceProvider {
    /**
     * This one get() answers for all three interfaces it extends.
     */
    @Override
    Object get();
}
