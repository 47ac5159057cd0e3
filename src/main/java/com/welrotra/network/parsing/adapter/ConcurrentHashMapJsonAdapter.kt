/*
 * Lets Moshi read and write ConcurrentHashMap values. It delegates to Moshi's Map adapter for the
 * same key and value types, then copies the parsed map into a new ConcurrentHashMap. Writing
 * passes the map straight to the Map adapter.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class ConcurrentHashMapJsonAdapter(private val mapAdapter: JsonAdapter<Map<*, *>>) : JsonAdapter<ConcurrentHashMap<*, *>>() {

    /**
     * ConcurrentHashMap rejects null keys and null values, so a JSON object containing a null
     * value makes this copy throw NullPointerException.
     */
    override fun fromJson(reader: JsonReader): ConcurrentHashMap<*, *> = ConcurrentHashMap(mapAdapter.fromJson(reader))
    override fun toJson(writer: JsonWriter, value: ConcurrentHashMap<*, *>?) = mapAdapter.toJson(writer, value)

    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // A raw ConcurrentHashMap with no type arguments is declined, so only a parameterized
            // type such as ConcurrentHashMap<String, Int> is handled here.
            if (Types.getRawType(type) != ConcurrentHashMap::class.java || type !is ParameterizedType) {
                return null
            }

            // Conforming type, for example:
            // type  = ConcurrentHashMap<String, Int>
            // rawType  = ConcurrentHashMap<*, *>
            // keyType = String
            // valueType = Int
            val keyAndValue = type.actualTypeArguments
            // Both type arguments are reused, so the delegate parses keys and values with the same
            // types the field declares.
            val mapType = Types.newParameterizedType(Map::class.java, keyAndValue[0], keyAndValue[1])
            val mapAdapter = moshi.adapter<Map<*, *>>(mapType)

            // nullSafe turns a JSON null into a null map instead of passing it to the constructor.
            return ConcurrentHashMapJsonAdapter(mapAdapter).nullSafe()
        }
    }
}
