/*
 * Copies a collection into an object array, either a new one (toArray) or the caller's own when it
 * is big enough (toArrayInto). Both size the array from the reported size but follow the iterator:
 * they trim when it yields fewer elements and grow when it yields more.
 */
package collections

public fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    // A positive size with no elements still returns the shared empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var index = 0
    var array = arrayOfNulls<Any?>(size)
    while (true) {
        array[index++] = iterator.next()
        if (index < array.size) {
            if (!iterator.hasNext()) return array.copyOf(index)
        } else {
            if (!iterator.hasNext()) return array
            // the collection yields more elements than it reported, so grow by about half
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            array = array.copyOf(newSize)
        }
    }
}

public fun Collection<*>.toArrayInto(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // An empty collection returns the caller's array, with its first slot nulled if it has
        // one.
        return array.apply { if (size < array.size) this[size] = null }
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return array.apply { if (0 < array.size) this[0] = null }
    }
    // A new array keeps the caller's component type through reflection.
    @Suppress("UNCHECKED_CAST")
    var myArray = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        myArray[index++] = iterator.next()
        if (index < myArray.size) {
            if (!iterator.hasNext()) {
                // When filled in place, the caller's array gets a null end marker instead of a
                // trim.
                if (myArray === array) {
                    array[index] = null
                    return array
                }
                return myArray.copyOf(index)
            }
        } else {
            if (!iterator.hasNext()) return myArray
            // the collection yields more elements than it reported, so grow by about half
            var newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index) {
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            myArray = myArray.copyOf(newSize)
        }
    }
}

@JvmField
public val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)
