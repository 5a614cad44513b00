/*
 * Mutable serializable holder for any object; toString prints "null" while unset.
 */
package collections;

import java.io.Serializable;

public final class RateHolder implements Serializable
{
    public Object value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
