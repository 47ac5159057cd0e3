/*
 * Reads and writes NetworkException.AuthorizationError with Moshi, storing authErrorCode under the
 * JSON key nd_authorization_error. fromJson records in a bitmask whether that key appeared, then
 * builds the instance through a cached reflective constructor so the Kotlin default fills a
 * missing field.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkException_AuthorizationErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkException.AuthorizationError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nd_authorization_error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "authErrorCode")

  @Volatile
  private var constructorRef: Constructor<NetworkException.AuthorizationError>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NetworkException.AuthorizationError").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkException.AuthorizationError {
    // This 0 is only a placeholder: if the key never appears, bit 0 of mask0 stays set and the
    // constructor uses the property's default instead.
    var authErrorCode: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the key throws instead of falling back to the default.
          authErrorCode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authErrorCode", "nd_authorization_error", reader)
          // Example: -1 and ~1 gives -2, which clears bit 0 to mark authErrorCode as supplied.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached so the reflective lookup is normally done only once.
    val localConstructor = constructorRef ?: NetworkException.AuthorizationError::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(authErrorCode, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, `value`: NetworkException.AuthorizationError?) {
    if (value == null) {
      // Null values are rejected here; wrapping the adapter with nullSafe() handles them.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nd_authorization_error")
    intAdapter.toJson(writer, value.authErrorCode)
    writer.endObject()
  }
}
