/*
 * Declares a single no-argument get() that returns a w_2.
 */
package app.network;

import I0.w_2;

public interface ResultSource {
    w_2 get();
}
