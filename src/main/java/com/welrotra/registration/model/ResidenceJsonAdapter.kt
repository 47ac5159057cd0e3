/*
 * Reads and writes Residence for Moshi. fromJson reads residence_id as a long and neighborhood as
 * a nullable AutoCompleteNeighborhood, skipping other keys. It passes a presence bitmask to the
 * data class's default-argument constructor, which fills in -1 and null for absent keys. The
 * constructor is looked up by reflection once and cached.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResidenceJsonAdapter(moshi: Moshi) : JsonAdapter<Residence>() {
  private val options: JsonReader.Options = JsonReader.Options.of("residence_id", "neighborhood")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "residenceId")

  private val nullableAutoCompleteNeighborhoodAdapter: JsonAdapter<AutoCompleteNeighborhood?> = moshi.adapter(AutoCompleteNeighborhood::class.java, emptySet(), "neighborhood")

  @Volatile
  private var constructorRef: Constructor<Residence>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Residence").append(')') }

  override fun fromJson(reader: JsonReader): Residence {
    // This 0 is never used as the result: when residence_id is absent, bit 0 stays set and the
    // constructor applies -1. An empty object {} gives mask -1, so the result is residenceId -1
    // with neighborhood null.
    var residenceId: Long? = 0L
    var neighborhood: AutoCompleteNeighborhood? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for residence_id throws, since the property is a non-null Long; only an
          // absent key gets -1.
          residenceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residenceId", "residence_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // A null or absent neighborhood leaves the property null, so callers must check it
          // before reading its name or id.
          neighborhood = nullableAutoCompleteNeighborhoodAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The primitive long type matches the constructor's parameter; reflection unboxes the boxed
    // residenceId when invoking it.
    val localConstructor: Constructor<Residence> = this.constructorRef ?: Residence::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, AutoCompleteNeighborhood::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        residenceId,
        neighborhood,
        mask0,
        null
    )
  }

  /**
   * residence_id is always written as a number, including -1, and neighborhood as JSON null when
   * absent.
   */
  override fun toJson(writer: JsonWriter, value: Residence?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("residence_id")
    longAdapter.toJson(writer, value.residenceId)
    writer.name("neighborhood")
    nullableAutoCompleteNeighborhoodAdapter.toJson(writer, value.neighborhood)
    writer.endObject()
  }
}
