/*
 * Mutable serializable int box; toString prints the value, 0 while unset.
 */
package collections;

import java.io.Serializable;

public final class IntRef implements Serializable
{
    public int value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
