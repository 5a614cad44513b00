/*
 * Wraps a Class as a map key: equality and hash code come from the class alone, and toString gives
 * its name.
 */
package components;

/**
 * A dependency's type (equal when the class is the same).
 */
public final class QualifiedType {
    public final Class type;

    private QualifiedType(Class type) {
        this.type = type;
    }

    public static QualifiedType of(Class type) {
        // Makes a new wrapper on each call; wrappers of one class are equal, so any of them finds
        // the same entry.
        return new QualifiedType(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedType && this.type.equals(((QualifiedType) other).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
