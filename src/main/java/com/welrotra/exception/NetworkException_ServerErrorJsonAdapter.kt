/*
 * Converts NetworkException.ServerError to and from a JSON object with six optional keys. Those
 * are the error key, a description, an app error code, two lists of ErrorCause under error_causes
 * and causes, and a nested error_data object. fromJson matches each name to an index, reads the
 * value with the adapter for its type and clears that field's bit in a mask. It then invokes the
 * cached Kotlin default-arguments constructor so that absent keys take their declared defaults.
 * toJson writes all six keys in the same order, delegating lists and the nested object to adapters
 * obtained from moshi.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class NetworkException_ServerErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkException.ServerError>() {
  /**
   * The index of each name decides both its when branch and its mask bit: "error" is bit 0 and so
   * on up to "error_data" at bit 5. Reordering this list without changing fromJson would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "error",
      "error_description",
      "app_error_code",
      "error_causes",
      "causes",
      "error_data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorKey")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "appErrorCode")

  /**
   * A single adapter serves both errorCauses and causes; each element is decoded by whatever
   * adapter moshi provides for ErrorCause.
   */
  private val nullableListOfErrorCauseAdapter: JsonAdapter<List<ErrorCause>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ErrorCause::class.java),
      emptySet(), "errorCauses")

  /**
   * Reads and writes the nested error_data object through moshi's adapter for ErrorData; a JSON
   * null gives a null errorData.
   */
  private val nullableErrorDataAdapter: JsonAdapter<NetworkException.ErrorData?> =
      moshi.adapter(NetworkException.ErrorData::class.java, emptySet(), "errorData")

  @Volatile
  private var constructorRef: Constructor<NetworkException.ServerError>? = null

  override fun fromJson(reader: JsonReader): NetworkException.ServerError {
    var errorKey: String? = null
    var errorDescription: String? = null
    var appErrorCode: Int? = null
    var errorCauses: List<ErrorCause>? = null
    var causes: List<ErrorCause>? = null
    var errorData: NetworkException.ErrorData? = null
    // Each bit cleared marks a field read from JSON; set bits make the constructor use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          appErrorCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          errorCauses = nullableListOfErrorCauseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          causes = nullableListOfErrorCauseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          errorData = nullableErrorDataAdapter.fromJson(reader)
          // Example: a body with error, error_description and error_data clears bits 0, 1 and 5,
          // leaving -1 and ~0x23 = -36. Bits 2, 3 and 4 stay set, so appErrorCode, errorCauses and
          // causes use their defaults.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Integer::class.java matches the boxed nullable Int parameter, and List::class.java appears
    // twice for the two erased list fields; the mask and marker come last.
    val localConstructor = constructorRef ?: NetworkException.ServerError::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Integer::class.java,
        List::class.java,
        List::class.java,
        NetworkException.ErrorData::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // Values for fields whose bit is still set are passed but ignored by the constructor.
    return localConstructor.newInstance(errorKey, errorDescription, appErrorCode, errorCauses,
        causes, errorData, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NetworkException.ServerError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("error")
    // Every key is written even when its value is null; whether a null pair actually appears in
    // the output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.errorKey)

    writer.name("error_description")
    nullableStringAdapter.toJson(writer, value.errorDescription)

    writer.name("app_error_code")
    nullableIntAdapter.toJson(writer, value.appErrorCode)

    writer.name("error_causes")
    nullableListOfErrorCauseAdapter.toJson(writer, value.errorCauses)

    writer.name("causes")
    nullableListOfErrorCauseAdapter.toJson(writer, value.causes)

    writer.name("error_data")
    nullableErrorDataAdapter.toJson(writer, value.errorData)

    writer.endObject()
  }

  override fun toString(): String {
    // The capacity is 21 + 28 + 1 = 50, matching the length of the finished string.
    return buildString(50) {
      append("GeneratedJsonAdapter(")
      append("NetworkException.ServerError")
      append(')')
    }
  }
}
