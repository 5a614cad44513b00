/*
 * Marker interface extending h_2 that declares no members of its own.
 */
package app.coroutine;

import kotlin.coroutines.context.h_2;

public interface y_2 extends h_2 {
}
