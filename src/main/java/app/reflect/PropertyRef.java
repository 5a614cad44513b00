package app.reflect;

/**
 * The property a delegate is read for (Kotlin's KProperty as the delegates name it): its name.
 */
public interface PropertyRef {
    String getName();
}
