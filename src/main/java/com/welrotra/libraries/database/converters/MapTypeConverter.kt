package com.welrotra.libraries.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Room converter that stores a String-to-Any map column as a JSON string through Moshi and parses
 * it back. Both directions build the same parameterized Map<String, Any> adapter.
 */
class MapTypeConverter {

    private val moshi = Moshi.Builder()
            .build()

    @TypeConverter
    fun mapToJsonString(map: Map<String, Any>): String {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        return adapter.toJson(map)
    }

    @TypeConverter
    fun jsonStringToMap(jsonString: String): Map<String, Any> {
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val adapter = moshi.adapter<Map<String, Any>>(type)
        // A JSON null literal parses to null, which is returned as an empty map.
        return adapter.fromJson(jsonString) ?: mapOf()
    }
}
