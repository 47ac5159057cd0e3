/*
 * Converts GenericError to and from a JSON object with the keys error and error_description, both
 * read and written through one non-null string adapter. Reading rejects an explicit null for
 * either key and records in a mask which keys appeared. It then builds the object through Kotlin's
 * default-argument constructor, which is found once by reflection and cached.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes GenericError with the JSON keys of its @Json names; unknown keys are skipped and absent
 * ones take the constructor's defaults.
 */
public class GenericErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GenericError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<GenericError>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GenericError").append(')') }

  public override fun fromJson(reader: JsonReader): GenericError {
    // These locals are nullable only to stand for a key not yet seen; once a key is read, its
    // value cannot be null because a null throws.
    var error: String? = null
    var errorDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For {"error":"bad"}, the mask ends as -2: bit 0 is cleared and bit 1 is still set, so
          // error_description takes GenericError's default and the null errorDescription local is
          // ignored.
          error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // A null error_description fails in the same way, with errorDescription named as the
          // property.
          errorDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorDescription", "error_description", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<GenericError> = this.constructorRef
        ?: GenericError::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(error, errorDescription, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: GenericError?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("error_description")
    stringAdapter.toJson(writer, value.errorDescription)
    writer.endObject()
  }
}
