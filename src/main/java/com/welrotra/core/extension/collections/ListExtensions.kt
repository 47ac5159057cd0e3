package com.welrotra.core.extension.collections

/**
 * Function to build a list of elements.
 *
 * @param builder Lambda to build the elements.
 * @return A list of elements [T].
 */
fun <T> buildList(builder: MutableList<T>.() -> Unit): List<T> {
    val list = mutableListOf<T>()
    // The same mutable instance is returned, typed as a read-only List.
    list.builder()
    return list
}

/**
 * Function for mutate a data from [List] or add it if it doesn't exist.
 *
 * @param key Item key for mutate.
 * @param keySelector The tag selector function.
 * @param mutator The updating function. Returns the new mutated [T].
 * @return A new list with the mutated data.
 */
fun <T, K> List<T>.mutateOrAdd(
    key: K,
    keySelector: (T) -> K,
    mutator: (T?) -> T,
): List<T> {
    val list = mutableListOf<T>()
    var updated = false

    for (item in this) {
        // Every item whose key matches is mutated, not only the first, so duplicate keys each pass
        // through mutator.
        if (keySelector(item) == key) {
            list.add(mutator(item))
            updated = true
        } else {
            list.add(item)
        }
    }
    // mutator gets null only when no key matched, and its result goes at the end, e.g. [a, b] with
    // key c gives [a, b, mutator(null)].
    if (!updated) {
        list.add(mutator(null))
    }
    return list
}

/**
 * Function to replace an item in a list or add it if it doesn't already exist.
 *
 * @param element Item to be replaced or added.
 * @param keySelector The tag selector function.
 * @return A new list with the replaced item or the item added at the end.
 */
fun <T, K> List<T>.replaceOrAdd(
    element: T,
    keySelector: (T) -> K,
): List<T> {
    val newList = mutableListOf<T>()
    val itemKey = keySelector(element)
    var replaceMade = false
    for (existing in this) {
        // All items sharing the key are replaced, so two matches leave two copies of element in
        // their original positions.
        if (keySelector(existing) == itemKey) {
            newList.add(element)
            replaceMade = true
        } else {
            newList.add(existing)
        }
    }
    // A new key is appended, so the existing items keep their order.
    if (!replaceMade) newList.add(element)
    return newList
}

/**
 * Replace items, based on the [keySelector], with new ones if original list contains impacted items.
 *
 * @param replacements Items causing the impacts.
 *  @param keySelector The tag selector function.
 * @return A new list with matching items replaced.
 */
fun <T, K> List<T>.replaceAllBy(replacements: Collection<T>, keySelector: (T) -> K): List<T> =
    associateBy { keySelector(it) }
        .plus(replacements.associateBy { keySelector(it) })
        .values
        .toList()

/**
 * Groups the elements of a collection by multiple keys.
 *
 * @param KEY The type of the keys.
 * @param VALUE The type of the values.
 * @param keysSelector A function that returns a list of keys for each element.
 * @return A map where the keys are the unique keys, and the values are the list of elements associated with each key.
 */
fun <KEY, VALUE> Collection<VALUE>.groupByMulti(keysSelector: (VALUE) -> Collection<KEY>): Map<KEY, List<VALUE>> =
    flatMap { entry: VALUE ->
        keysSelector(entry).map { it to entry }
    }.toMultiMap()

/**
 * Groups the second values of the pairs by their first values, keeping insertion order.
 *
 * @return A map from each key to the list of values paired with it.
 */
inline fun <KEY, VALUE> List<Pair<KEY, VALUE>>.toMultiMap(): Map<KEY, List<VALUE>> =
    groupingBy { (key, _) -> key }
        .aggregate { _, accumulator: MutableList<VALUE>?, element, _ ->
            val values = accumulator ?: mutableListOf()
            // The accumulator is null on a key's first element, so a fresh list starts there, and
            // values keep list order.
            values.add(element.second)
            values
        }

/**
 * Function to insert an item in a list at a specific position.
 *
 * @param element Item to be inserted.
 * @param index Position to insert.
 * @return A new list with the item inserted at the correct position.
 */
fun <T> List<T>.insertAt(element: T, index: Int): List<T> =
    take(index) + listOf(element) + drop(index)

/**
 * Combines two collections into a single collection, pairing elemnts by their index.
 *
 * @param other Collection to be combined with.
 * @param transform Transformation function of [T] and [R] returning [V].
 */
fun <T, R, V> Collection<T>.zipAll(
    other: Collection<R>,
    transform: (T?, R?) -> V,
): List<V> {
    val iterator = this.iterator()
    val otherIterator = other.iterator()

    // The loop runs once per element of the longer collection, so that size is the exact capacity.
    val result = ArrayList<V>(maxOf(other.size, this.size))
    while (iterator.hasNext() || otherIterator.hasNext()) {
        // Once a side runs out it supplies null, e.g. sizes 3 and 1 give transform(a, x),
        // transform(b, null), transform(c, null).
        val thisElement = if (iterator.hasNext()) iterator.next() else null
        val otherElement = if (otherIterator.hasNext()) otherIterator.next() else null
        result.add(transform(thisElement, otherElement))
    }
    return result
}

/**
 * Function to replace an item in a list at the specified position with a new item.
 *
 * @param index Index of the item to be replaced.
 * @param element Item to replace with.
 * @return A new list with the item replaced at the specified position.
 */
fun <T> List<T>.replaceAt(index: Int, element: T): List<T> =
    mapIndexed { position, oldItem ->
        if (index == position) element else oldItem
    }

/**
 * Function to remove an item from a list at a specific position.
 *
 * @param index Position of the item to be removed.
 * @return A new list with the item removed from the specified position.
 */
fun <T> List<T>.removeAt(index: Int): List<T> =
    filterIndexed { position, _ ->
        position != index
    }
