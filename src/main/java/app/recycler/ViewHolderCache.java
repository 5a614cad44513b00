/*
 * Holds one SparseArray of entries keyed by int, created empty along with the object.
 */
package app.recycler;

import android.util.SparseArray;

public final class ViewHolderCache {
    public final SparseArray entries = new SparseArray();
}
