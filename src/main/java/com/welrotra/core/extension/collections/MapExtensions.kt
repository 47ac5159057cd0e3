package com.welrotra.core.extension.collections

/**
 * Creates a new mutable map with the specified initial [pairs] and adds more entries to it using the [builder] lambda.
 *
 * @param pairs Initial pairs for the map.
 * @param builder Lambda function for adding more entries to the map.
 * @return The created and filled mutable map.
 */
fun <K, V> buildMap(vararg pairs: Pair<K, V>, builder: MutableMap<K, V>.() -> Unit): Map<K, V> = mutableMapOf(*pairs).apply(builder)

/**
 * Converts a map with string values to a map with any value type.
 *
 * @receiver The map to be converted.
 * @return The map with any value type.
 */
fun Map<String, String>.toAnyValueType(): Map<String, Any> = this.mapValues { it.value }

/**
 * Converts a map to a map containing only string values.
 *
 * @receiver The map to be converted.
 * @return The map with only string values.
 */
fun Map<String, Any?>.toStringValueType(): Map<String, String> {
    // LinkedHashMap keeps the receiver's iteration order.
    val result = LinkedHashMap<String, String>()
    for ((key, value) in this) {
        // Values that are not String are dropped, not converted, so {"a" to "x", "b" to 1} gives
        // {"a" to "x"}.
        if (value is String) result[key] = value
    }
    return result
}
