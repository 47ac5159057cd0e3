/*
 * Reads and writes NameValidationResponse for Moshi. fromJson walks the object once, keeps
 * validated_data and skips every other key. It then builds the instance through the data class's
 * default-argument constructor, passing a bitmask that tells which parameters were read. That
 * constructor is looked up by reflection on first use and cached in a volatile field.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welrotra.nuxReskin.model.ValidatedData
import java.lang.reflect.Constructor

class NameValidationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NameValidationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("validated_data")

  private val nullableValidatedDataAdapter: JsonAdapter<ValidatedData?> = moshi.adapter(ValidatedData::class.java, emptySet(), "validatedData")

  @Volatile
  private var constructorRef: Constructor<NameValidationResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NameValidationResponse").append(')') }

  override fun fromJson(reader: JsonReader): NameValidationResponse {
    var validatedData: ValidatedData? = null
    // All bits set means "use the default" for every parameter; clearing bit 0 makes the
    // constructor take the read value, even a JSON null. Key present gives -2; key absent leaves
    // -1, and the default null applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          validatedData = nullableValidatedDataAdapter.fromJson(reader)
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
    // Two threads may both look the constructor up, but they find the same one, so caching either
    // result is harmless.
    val localConstructor: Constructor<NameValidationResponse> = this.constructorRef ?: NameValidationResponse::class.java.getDeclaredConstructor(ValidatedData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that selects the default-argument constructor
    // over the plain one.
    return localConstructor.newInstance(
        validatedData,
        mask0,
        null
    )
  }

  /**
   * validated_data is always written, as JSON null when the value has none.
   */
  override fun toJson(writer: JsonWriter, value: NameValidationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validated_data")
    nullableValidatedDataAdapter.toJson(writer, value.validatedData)
    writer.endObject()
  }
}
