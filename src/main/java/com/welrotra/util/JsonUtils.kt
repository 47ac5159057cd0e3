package com.welrotra.util

import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * Helper functions for use when encoding or decoding JSON.
 * Currently thinly wraps the [Moshi] methods.
 */
object JsonUtils {
    /**
     * Converts a string into an object of type [T].
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified T : Any> stringToObject(json: String): T? {
        // T::class.java drops generic arguments, so generic targets should use the list or map
        // helpers. JSON that is literally null returns null.
        return MoshiProvider.moshi.adapter(T::class.java).fromJson(json)
    }

    /**
     * Converts a string into an object of type [T], using the adapter qualified by [annotations].
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified T : Any> stringToObject(json: String, vararg annotations: Class<out Annotation>): T? {
        // The annotation classes pick which qualified adapter Moshi uses for T.
        return MoshiProvider.moshi.adapter<T>(T::class.java, *annotations).fromJson(json)
    }

    /**
     * Converts a string into an object of [clazz].
     */
    @JvmStatic
    fun <T : Any> stringToObject(json: String, clazz: Class<T>): T? {
        // Takes a Class for callers without a reified type. Returns null for a JSON null.
        return MoshiProvider.moshi.adapter(clazz).fromJson(json)
    }

    /**
     * Converts an object of type [T] into a String.
     */
    @JvmStatic
    inline fun <reified T : Any> objectToString(obj: T?): String {
        return MoshiProvider.moshi.adapter(T::class.java).toJson(obj)
    }

    /**
     * Converts an object of type [T] into a String, using the adapter qualified by
     * [annotations].
     */
    @JvmStatic
    inline fun <reified T : Any> objectToString(obj: T?, vararg annotations: Class<out Annotation>): String {
        return MoshiProvider.moshi.adapter<T>(T::class.java, *annotations).toJson(obj)
    }

    /**
     * Converts a string into a list of objects of type [T].
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified T : Any> stringToListOfObjects(list: String): List<T> {
        // The parameterized type keeps the element type that List::class alone loses. A JSON null
        // yields an empty list, never null.
        return MoshiProvider.moshi.adapter<List<T>>(
            Types.newParameterizedType(
                List::class.java,
                T::class.java
            )
        ).fromJson(list) ?: emptyList()
    }

    /**
     * Converts a string into a list of objects of [clazz].
     */
    @JvmStatic
    @Throws(IOException::class)
    fun <T : Any> stringToListOfObjects(list: String, clazz: Class<T>): List<T> {
        // Same as the reified version, with the element type passed as clazz.
        return MoshiProvider.moshi.adapter<List<T>>(
            Types.newParameterizedType(
                List::class.java,
                clazz
            )
        ).fromJson(list) ?: emptyList()
    }

    /**
     * Reads one array value from the reader's current position; the reader is not closed here.
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified T : Any> jsonReaderToListOfObjects(jsonReader: JsonReader): List<T> {
        return MoshiProvider.moshi.adapter<List<T>>(
            Types.newParameterizedType(
                List::class.java,
                T::class.java
            )
        ).fromJson(jsonReader) ?: emptyList()
    }

    /**
     * The parameterized type carries both key and value types. A JSON null yields an empty map.
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified KEY : Any, reified VALUE : Any> stringToMap(map: String): Map<KEY, VALUE> {
        return MoshiProvider.moshi.adapter<Map<KEY, VALUE>>(
            Types.newParameterizedType(
                Map::class.java,
                KEY::class.java,
                VALUE::class.java
            )
        ).fromJson(map) ?: emptyMap()
    }

    /**
     * Class-based form for callers without reified types. Also returns an empty map for a JSON
     * null.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun <KEY, VALUE> stringToMap(
        map: String,
        keyClass: Class<KEY>,
        valueClass: Class<VALUE>
    ): Map<KEY, VALUE> {
        return MoshiProvider.moshi.adapter<Map<KEY, VALUE>>(
            Types.newParameterizedType(
                Map::class.java,
                keyClass,
                valueClass
            )
        ).fromJson(map) ?: emptyMap()
    }

    /**
     * Reads one object value from the reader's current position.
     */
    @JvmStatic
    @Throws(IOException::class)
    inline fun <reified KEY : Any, reified VALUE : Any> jsonReaderToMap(reader: JsonReader): Map<KEY, VALUE> {
        return MoshiProvider.moshi.adapter<Map<KEY, VALUE>>(
            Types.newParameterizedType(
                Map::class.java,
                KEY::class.java,
                VALUE::class.java
            )
        ).fromJson(reader) ?: emptyMap()
    }

    /**
     * Inverse of stringToMap; produces a JSON object.
     */
    @JvmStatic
    inline fun <reified KEY : Any, reified VALUE : Any> mapToString(map: Map<KEY, VALUE>) =
        MoshiProvider.moshi.adapter<Map<KEY, VALUE>>(
            Types.newParameterizedType(
                Map::class.java,
                KEY::class.java,
                VALUE::class.java
            )
        ).toJson(map)

    /**
     * Inverse of stringToListOfObjects; produces a JSON array.
     */
    @JvmStatic
    inline fun <reified T : Any> listOfObjectsToString(list: List<T>): String {
        return MoshiProvider.moshi.adapter<List<T>>(
            Types.newParameterizedType(
                List::class.java,
                T::class.java
            )
        ).toJson(list)
    }
}
