/*
 * Maps DeferredVerificationRequest to and from JSON, where the Kotlin property pageId travels
 * under the key "page_id". Decoding walks the object once, keeps the last page_id value seen and
 * skips other keys, then requires that one was found; encoding emits exactly that one key.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeferredVerificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeferredVerificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageId")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DeferredVerificationRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): DeferredVerificationRequest {
    var pageId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property, pageId, and the JSON key, page_id, so {"page_id":null} is
        // reported against both.
        0 -> pageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "page_id",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeferredVerificationRequest(
        pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeferredVerificationRequest?) {
    // A null request throws here; wrapping the adapter with nullSafe makes it write JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_id")
    intAdapter.toJson(writer, value.pageId)
    writer.endObject()
  }
}
