/*
 * Extension helpers that move values between a Bundle and plain Kotlin types: put picks a typed
 * setter from the value's runtime type, and toMap copies every entry out.
 */
package com.welrotra.util

import android.os.Bundle

import java.io.Serializable

/**
 * Add a new value to the bundle.
 * @param key Value key.
 * @param value Value.
 */
fun Bundle.put(key: String, value: Any): Bundle {
    // Branches are tried in order, so String and the primitive arrays listed above match before
    // the Serializable check; values matching no branch are stored as their toString text.
    when (value) {
        is Int -> putInt(key, value)
        is IntArray -> putIntArray(key, value)
        is Double -> putDouble(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is Long -> putLong(key, value)
        is LongArray -> putLongArray(key, value)
        is Float -> putFloat(key, value)
        is FloatArray -> putFloatArray(key, value)
        is String -> putString(key, value)
        is Serializable -> putSerializable(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is Bundle -> putBundle(key, value)
        else -> putString(key, value.toString())
    }
    return this
}
/**
 * Exports bundle as a Map.
 */
fun Bundle.toMap(): Map<String, Any?> {
    val map = mutableMapOf<String, Any?>()
    for (key in keySet()) {
        @Suppress("DEPRECATION")
        map[key] = get(key)
    }
    return map
}
