package a5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty list (Kotlin's EmptyList under the name R8 gave it).
 */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    /**
     * One shared instance; the private constructor allows no other.
     */
    public static final r_2 J = new r_2();

    private r_2() {
    }

    @Override
    public Object get(int index) {
        // Every index throws, 0 included, since size is always zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
