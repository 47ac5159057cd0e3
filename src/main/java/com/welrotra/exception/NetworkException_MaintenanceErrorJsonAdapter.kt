/*
 * Converts NetworkException.MaintenanceError to and from a JSON object with the keys
 * maintenance_mode and maintenance_mode_message. fromJson reads the fields by index and clears one
 * mask bit per key it finds. It then calls the Kotlin default-arguments constructor, cached in
 * constructorRef, so absent keys fall back to the declared defaults. maintenance_mode must be a
 * non-null boolean when present, while the message may be null. toJson writes both keys back in
 * the same order.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class NetworkException_MaintenanceErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkException.MaintenanceError>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "maintenance_mode",
      "maintenance_mode_message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "inMaintenance")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorDescription")

  @Volatile
  private var constructorRef: Constructor<NetworkException.MaintenanceError>? = null

  override fun fromJson(reader: JsonReader): NetworkException.MaintenanceError {
    // Starts as false so that a non-null value can reach the primitive boolean parameter when the
    // key is absent. In that case bit 0 stays set and the constructor uses its own default.
    var inMaintenance: Boolean? = false
    var errorDescription: String? = null
    // Each bit cleared marks a field read from JSON; set bits make the constructor use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for maintenance_mode throws, and the error names both the
          // property and the JSON key, because the target parameter is a primitive boolean.
          inMaintenance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "inMaintenance", "maintenance_mode", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the primitive boolean, the nullable String, the int mask and the
    // default-constructor marker, in declaration order.
    val localConstructor = constructorRef ?: NetworkException.MaintenanceError::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // Example: {"maintenance_mode": true} leaves mask -2, so only errorDescription falls back to
    // its default.
    return localConstructor.newInstance(inMaintenance, errorDescription, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NetworkException.MaintenanceError?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("maintenance_mode")
    booleanAdapter.toJson(writer, value.inMaintenance)

    writer.name("maintenance_mode_message")
    nullableStringAdapter.toJson(writer, value.errorDescription)

    writer.endObject()
  }

  override fun toString(): String {
    // The capacity is 21 + 33 + 1 = 55, which is exactly the length of the finished string.
    return buildString(55) {
      append("GeneratedJsonAdapter(")
      append("NetworkException.MaintenanceError")
      append(')')
    }
  }
}
