/*
 * Joins l_2, i_2 and k_2 into one type and adds an int size().
 */
package app.network;

import B4.i_2;
import B4.k_2;
import B4.l_2;

public interface SizedSource extends l_2, i_2, k_2 {
    int size();
}
