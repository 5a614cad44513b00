/*
 * Single-method interface whose n hands callers a j_2 value.
 */
package app.coroutine;

import kotlin.coroutines.context.j_2;

public interface z_2 {
    j_2 n();
}
