/*
 * Converts SocialRegistrationErrorResponse to and from JSON with the keys nwa_id, error_code and
 * validated_data. fromJson collects the values into locals plus a bit mask of the keys it has
 * seen. It then builds the object through the Kotlin defaults constructor, looked up once and
 * cached, so omitted keys get the class defaults of 0, 0 and null. toJson writes all three keys in
 * the same order.
 */
package com.welrotra.nuxReskin.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi type adapter for [SocialRegistrationErrorResponse].
 */
class SocialRegistrationErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialRegistrationErrorResponse>() {
  /**
   * Positions 0 to 2 are the branch numbers matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "nwa_id", "error_code", "validated_data"
  )
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java,
      emptySet(),
      "nwaId"
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "errorCode"
  )
  /**
   * A JSON null for validated_data is kept rather than rejected.
   */
  private val nullableValidatedDataAdapter: JsonAdapter<ValidatedData?> =
      moshi.adapter(ValidatedData::class.java, emptySet(), "validatedData")

  @Volatile
  private var constructorRef: Constructor<SocialRegistrationErrorResponse>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): SocialRegistrationErrorResponse {
    var nwaId: Long? = 0L
    var errorCode: Int? = 0
    var validatedData: ValidatedData? = null
    // A set bit tells the defaults constructor to use the default value for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for nwa_id or error_code throws instead of using the default 0.
          nwaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "nwaId", "nwa_id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "errorCode", "error_code",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit null still clears bit 2. Since the class default is also null, the result
          // is the same as omitting the key.
          validatedData = nullableValidatedDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys and their whole values are skipped, so extra fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list mirrors the data class (long, int, ValidatedData), then the mask and the
    // marker. If the class's properties change, this list must change to match or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<SocialRegistrationErrorResponse> = this.constructorRef
        ?: SocialRegistrationErrorResponse::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, ValidatedData::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        nwaId,
        errorCode,
        validatedData,
        mask0,
        null
    )
  }

  /**
   * Null is refused; an adapter wrapped with nullSafe() writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: SocialRegistrationErrorResponse?) {
    if (value == null) {
      throw NullPointerException(
          "value was null! Wrap in .nullSafe() to " +
              "write nullable values."
      )
    }
    writer.beginObject()
    writer.name("nwa_id")
    longAdapter.toJson(writer, value.nwaId)
    writer.name("error_code")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("validated_data")
    nullableValidatedDataAdapter.toJson(writer, value.validatedData)
    writer.endObject()
  }

  /**
   * Capacity 53 matches the length of the resulting text.
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter").append("(SocialRegistrationErrorResponse)")
  }
}
