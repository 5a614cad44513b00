/*
 * Forwards hasNext, next and remove straight to the wrapped iterator, so it iterates and removes
 * exactly as that iterator does, including any exception it throws.
 */
package arraymap;

import java.util.Iterator;

/**
 * Iterator over the values of a map's value view.
 */
public final class MapIterator implements Iterator {

    private final Iterator iterator;

    public MapIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
