/*
 * Converts TrackingData to and from a JSON object holding one integer field, num_claimed, and
 * hands the number itself to an Int adapter taken from the given Moshi. When reading, a bit mask
 * records whether the field appeared. The object is then built through a cached reflective
 * constructor, so a missing field gets the class's own default.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier"
)
public class TrackingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "num_claimed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "numClaimed")

  @Volatile
  private var constructorRef: Constructor<TrackingData>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingData").append(')')
  }

  public override fun fromJson(reader: JsonReader): TrackingData {
    var numClaimed: Int? = 0
    // Bit 0 set means num_claimed was absent: an empty object {} leaves mask0 at -1, so the
    // constructor applies the class default instead of this 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than treated as missing.
          numClaimed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numClaimed",
              "num_claimed", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<TrackingData> = this.constructorRef ?:
        TrackingData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(numClaimed, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: TrackingData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("num_claimed")
    intAdapter.toJson(writer, value.numClaimed)
    writer.endObject()
  }
}
