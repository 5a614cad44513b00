package components;

/**
 * One declared dependency: its type, how it is injected (0 direct, 1 provider, 2 deferred) and
 * its cardinality (2 means a set).
 */
public final class Dependency {
    public final QualifiedType target;
    public final int cardinality;
    public final int injection;

    /**
     * Note the argument order: cardinality comes before injection.
     */
    public Dependency(QualifiedType target, int cardinality, int injection) {
        this.target = target;
        this.cardinality = cardinality;
        this.injection = injection;
    }
}
