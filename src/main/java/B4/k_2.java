package B4;

/**
 * A list-item capability interface as R8 named it; the app's item types (app.network.SizedSource,
 * CompositeSource) extend it, and no member of it is called by the app's code.
 */
public interface k_2 {
}
