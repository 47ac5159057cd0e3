/*
 * Decodes and encodes one ValidatedField object with four keys. The integer, string and nested
 * ValidatedAttributes values go through adapters obtained from Moshi. fromJson uses the same mask
 * scheme as the ValidatedData adapter: each key present clears a bit, and the reflective
 * constructor that knows the defaults fills in the missing ones. Only success rejects a JSON null.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatedFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatedField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error_code",
      "error_message", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val nullableValidatedAttributesAdapter: JsonAdapter<ValidatedAttributes?> =
      moshi.adapter(ValidatedAttributes::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ValidatedField>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ValidatedField").append(')') }

  override fun fromJson(reader: JsonReader): ValidatedField {
    // The result never receives this initial value when the key is missing, because bit 0 stays
    // set and the constructor applies the class default instead.
    var success: Boolean? = false
    var errorCode: Int? = null
    var errorMessage: String? = null
    var data: ValidatedAttributes? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for success throws here because the property is a non-null Boolean, but
          // leaving the key out entirely is allowed.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // An error_code that is present but null gives null, while a missing key gives the
          // declared default of 0 through the mask.
          errorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          data = nullableValidatedAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the defaults constructor exactly: a primitive boolean for
    // success, a boxed Integer for the nullable errorCode, the String and ValidatedAttributes
    // types, then the int mask and the marker.
    val localConstructor: Constructor<ValidatedField> = this.constructorRef ?:
        ValidatedField::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType, String::class.java, ValidatedAttributes::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(success, errorCode, errorMessage, data, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ValidatedField?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    // Keys are written in the same order as options, each through its matching adapter.
    booleanAdapter.toJson(writer, value.success)
    writer.name("error_code")
    nullableIntAdapter.toJson(writer, value.errorCode)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.name("data")
    nullableValidatedAttributesAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
