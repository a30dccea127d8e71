/*
 * Copies a collection's elements into an Object array, either a new one or a caller-supplied one,
 * without trusting the reported size. Each function sizes its array from `size`, then walks the
 * iterator. It grows the array by about half when more elements arrive than expected, and trims or
 * null-terminates when fewer arrive.
 */
@file:JvmName("CollectionToArray")

package collections

/**
 * One shared zero-length array is returned for every empty result, so callers may receive the same
 * instance.
 */
private val EMPTY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0)
        return EMPTY

    val iterator = collection.iterator()
    // The iterator can yield fewer elements than `size` reported, even none.
    if (!iterator.hasNext())
        return EMPTY
    var result = arrayOfNulls<Any>(size)
    var length = 0
    while (true) {
        result[length] = iterator.next()
        val newLen = length + 1
        // The array is full; any further element means the collection held more than `size`
        // reported.
        if (newLen >= result.size) {
            if (!iterator.hasNext())
                return result
            // Grows by about 1.5 times: newLen 4 gives (13)>>>1 = 6.
            var newCapacity = (newLen * 3 + 1).ushr(1)
            // A huge newLen overflows the multiply, and the unsigned shift can then give a value
            // no larger than newLen.
            if (newCapacity <= newLen) {
                if (newLen >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                else
                    newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext())
                // Fewer elements than expected: the result is trimmed to the count actually read.
                return result.copyOf(newLen)
        }
        length = newLen
    }
}

/**
 * Fills `outputArray` when it is large enough, otherwise a new array of the same component type.
 */
fun toArray(collection: Collection<*>, outputArray: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null at index 0 marks an empty result in the caller's array.
        if (outputArray.size > 0)
            outputArray[0] = null

        return outputArray
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (outputArray.size > 0)
            outputArray[0] = null

        return outputArray
    }

    // A larger array keeps the component type of the given one
    var result = if (size <= outputArray.size) outputArray else java.lang.reflect.Array.newInstance(
        outputArray.javaClass.componentType, size
    ) as Array<Any?>
    var length = 0
    while (true) {
        result[length] = iterator.next()
        val newLen = length + 1
        if (newLen >= result.size) {
            if (!iterator.hasNext())
                return result
            var newCapacity = (newLen * 3 + 1).ushr(1)
            if (newCapacity <= newLen) {
                if (newLen >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                else
                    newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) {
                if (result === outputArray) {
                    // The null after the last element marks where the copied elements end.
                    outputArray[newLen] = null
                    return outputArray
                }
                return result.copyOf(newLen)
            }
        }
        length = newLen
    }
}
