/*
 * Reads and writes CarouselOption as a JSON object with the keys title, description and image, all
 * strings that may be null and share one nullable string adapter. Unknown keys are skipped. An
 * absent key leaves its local at null, which matches CarouselOption's own defaults, so the primary
 * constructor is called directly with no bitmask or reflection.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarouselOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarouselOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(CarouselOption)"

  override fun fromJson(reader: JsonReader): CarouselOption {
    var title: String? = null
    var description: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarouselOption(title = title, description = description, image = image)
  }

  /**
   * Throws on a null CarouselOption instead of writing JSON null; wrapping the adapter with
   * nullSafe() allows null.
   */
  override fun toJson(writer: JsonWriter, value: CarouselOption?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
