/*
 * Lets Moshi read and write ArrayList values with any element type. It delegates to Moshi's List
 * adapter for the same element type, then copies the parsed list into a new ArrayList.
 */
package com.welrotra.network.parsing.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ArrayListJsonAdapter(private val listAdapter: JsonAdapter<List<*>>) : JsonAdapter<ArrayList<*>>() {

    override fun fromJson(reader: JsonReader): ArrayList<*> = ArrayList(listAdapter.fromJson(reader) as List<*>)
    override fun toJson(writer: JsonWriter, value: ArrayList<*>?) = listAdapter.toJson(writer, value)

    object Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // A raw ArrayList with no type argument is declined, as is any other type, so Moshi
            // falls through to its other adapters.
            if (Types.getRawType(type) != ArrayList::class.java || type !is ParameterizedType) {
                return null
            }

            // Conforming type, for example:
            // type  = ArrayList<String>
            // rawType  = ArrayList<*>
            // elementType = String
            val listType = Types.newParameterizedType(List::class.java, type.actualTypeArguments[0])
            val listAdapter = moshi.adapter<List<*>>(listType)

            // nullSafe maps JSON null to null before fromJson runs, because the cast there expects
            // a non-null list.
            return ArrayListJsonAdapter(listAdapter).nullSafe()
        }
    }
}
