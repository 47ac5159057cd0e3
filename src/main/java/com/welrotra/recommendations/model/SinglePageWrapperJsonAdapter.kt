/*
 * Reads and writes a SinglePageWrapper as a JSON object with one "page" member, passing that
 * member's value to the Page adapter obtained from the Moshi instance.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SinglePageWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<SinglePageWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page")

  private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(Page::class.java, emptySet(),
      "page")

  override fun toString(): String = "GeneratedJsonAdapter(SinglePageWrapper)"

  override fun fromJson(reader: JsonReader): SinglePageWrapper {
    reader.beginObject()
    var page: Page? = null
    while (reader.hasNext()) {
      // selectName gives 0 for "page" and -1 for any other key. A repeated "page" key overwrites
      // the earlier value, and an absent one leaves page null.
      when (reader.selectName(options)) {
        0 -> page = nullablePageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SinglePageWrapper(
        page = page
    )
  }

  override fun toJson(writer: JsonWriter, value: SinglePageWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullablePageAdapter.toJson(writer, value.page)
    writer.endObject()
  }
}
