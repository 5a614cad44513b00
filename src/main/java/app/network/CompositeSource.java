/*
 * Adds no members of its own beyond those it inherits from k_2.
 */
package app.network;

import B4.k_2;

public interface CompositeSource extends k_2 {
}
