/*
 * Stores the five factory objects a component is assembled from, untyped and unchanged, for the
 * code that builds the component.
 */
package di;

/**
 * The factories a component is built from.
 */
public final class AppComponent {
    /**
     * Kept as Object; callers cast each factory to the type they expect.
     */
    public final Object firstFactory;
    public final Object secondFactory;
    public final Object thirdFactory;
    public final Object fourthFactory;
    public final Object fifthFactory;

    public AppComponent(Object firstFactory, Object secondFactory, Object thirdFactory, Object fourthFactory, Object fifthFactory) {
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
        this.thirdFactory = thirdFactory;
        this.fourthFactory = fourthFactory;
        this.fifthFactory = fifthFactory;
    }
}
