/*
 * Maps ReportedContentCount to a one-key JSON object whose "reported_content_count" value fills
 * the count property. Any other keys are skipped. The object is built through a cached reflected
 * constructor that takes a mask saying which arguments should use their Kotlin defaults.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportedContentCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportedContentCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reported_content_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<ReportedContentCount>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReportedContentCount").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportedContentCount {
    var count: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null also clears bit 0. For {"reported_content_count": null}, mask0
          // becomes -2 and null is passed, overriding whatever default count has. An absent key
          // keeps mask0 at -1, so the default applies.
          count = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ReportedContentCount> = this.constructorRef
        ?: ReportedContentCount::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        count,
        mask0,
        null
    )
  }

  /**
   * Always writes the key, passing count to the nullable adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value: ReportedContentCount?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reported_content_count")
    nullableStringAdapter.toJson(writer, value.count)
    writer.endObject()
  }
}
