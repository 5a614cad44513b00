// Stand-in for Firebase components' Provider: gives a value when asked.
package inject;

public interface ValueProvider {
    Object get();
}
