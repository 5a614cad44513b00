package g4;

import kotlin.coroutines.context.i_2;

/**
 * The key of the app.coroutine.x0_2 context element (its companion under R8's name).
 */
public final class d_2 implements i_2 {
}
