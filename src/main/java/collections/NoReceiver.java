/*
 * Single shared instance, passed as the receiver of references that have none.
 */
package collections;

import java.io.Serializable;

public final class NoReceiver implements Serializable
{
    public static final NoReceiver INSTANCE = new NoReceiver();
}
