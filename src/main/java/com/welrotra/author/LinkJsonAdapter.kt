/*
 * Converts Link objects to and from JSON objects keyed id, type, name and url with Moshi. fromJson
 * stores each known key in a nullable local and skips unknown keys. It builds the Link only after
 * the object closes, so a missing or null field fails with Moshi's error for that field. toJson
 * writes all four keys in a fixed order and rejects a null Link.
 */
package com.welrotra.author

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(moshi: Moshi): JsonAdapter<Link>() {

  /**
   * Option indices 0 to 3 match the branches in fromJson, so reordering these names would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "url")
  /**
   * One String adapter serves id, name and url; the "id" argument only names the field in Moshi's
   * messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
  private val linkTypeAdapter: JsonAdapter<LinkType> = moshi.adapter(LinkType::class.java, setOf(), "type")

  override fun toString(): String = "GeneratedJsonAdapter(Link)"

  override fun fromJson(reader: JsonReader): Link {
    reader.beginObject()
    var id: String? = null
    var type: LinkType? = null
    var name: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options.
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key is only detected after
          // the loop.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = this.linkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps the last value read, so {"id":"a","id":"b",…} yields id "b".
    return Link(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Link?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("type")
    this.linkTypeAdapter.toJson(writer, value.type)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("url")
    this.stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
