package reflection;

/**
 * Makes a new instance of the type it was built for (Gson's ObjectConstructor).
 */
public interface InstanceFactory {
    /**
     * Each call makes a new instance; nothing is shared between calls.
     */
    Object create();
}
