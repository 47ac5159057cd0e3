package com.welrotra.network.parsing.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import okio.Buffer
import org.json.JSONObject

/**
 * Adapter so that [JSONObject] fields can pass through the adapter chain.
 * Reading yields an empty [JSONObject]; writing emits the object's JSON text.
 */
object OrgJsonObjectJsonAdapter {
  @FromJson fun fromJson(value: String): JSONObject? = JSONObject()

  @ToJson
  @Throws(IOException::class)
  fun toJson(
    writer: JsonWriter,
    value: JSONObject?
  ) {
    value?.let {
      // Writing a Buffer emits its text as raw JSON, so the object appears nested rather than as a
      // quoted string.
      writer.value(Buffer().writeUtf8(value.toString()))
    }
  }
}
