/*
 * Maps a Field of the validation response to and from JSON with Moshi. fromJson reads two optional
 * strings and a required boolean by key, noting in a bit mask which keys appeared, then builds
 * Field through its Kotlin default-argument constructor so absent keys take their declared
 * defaults. That constructor is looked up by reflection once and cached. toJson writes all three
 * keys in a fixed order.
 */
package com.welrotra.registration.model

import com.welrotra.registration.model.ValidateRegistrationInformationResponse.Field
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ValidateRegistrationInformationResponse_FieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<Field>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error_message", "error_code",
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  @Volatile
  private var constructorRef: Constructor<Field>? = null

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("ValidateRegistrationInformationResponse.Field")
      append(')') }

  override fun fromJson(reader: JsonReader): Field {
    var errorMessage: String? = null
    var errorCode: String? = null
    var success: Boolean? = false
    // Every bit starts set, meaning "use the default", and each key read clears its bit; with only
    // success present, mask0 ends as -5, so bits 0 and 1 stay set and both strings get their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // An explicit JSON null for success throws instead of leaving the value false.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Two threads may both miss the cache and look the constructor up; either result is the same
    // constructor, so the race is harmless.
    val localConstructor = constructorRef ?: Field::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        errorMessage,
        errorCode,
        success,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Field?): Unit {
    value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("error_code")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
