/*
 * Mutable serializable boolean box; toString prints the value, false while unset.
 */
package collections;

import java.io.Serializable;

public final class BooleanRef implements Serializable
{
    public boolean value;

    @Override
    public final String toString()
    {
        return String.valueOf(value);
    }
}
