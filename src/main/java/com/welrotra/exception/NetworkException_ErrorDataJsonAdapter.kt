/*
 * Converts NetworkException.ErrorData to and from a JSON object with the keys user_profile_id,
 * user_suspended and user_suspended_reason_code. fromJson matches each name against the options
 * table by index and stores the value. It records every key it finds by clearing one bit in a
 * mask. It then builds the object through the Kotlin default-arguments constructor, so missing
 * keys keep their declared defaults. That constructor is found by reflection once and cached in
 * constructorRef; toJson writes the same three keys back through the same value adapters.
 */
package com.welrotra.exception

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class NetworkException_ErrorDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkException.ErrorData>() {
  /**
   * The position of each name here must match its when branch in fromJson and the mask bit that
   * branch clears: index 0 is bit 0, index 1 is bit 1 and index 2 is bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_profile_id",
      "user_suspended",
      "user_suspended_reason_code")

  /**
   * Used for both userProfileId and userSuspendedId; since it is nullable, an explicit JSON null
   * is stored as null instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userProfileId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userSuspendedReasonCode")

  @Volatile
  private var constructorRef: Constructor<NetworkException.ErrorData>? = null

  override fun fromJson(reader: JsonReader): NetworkException.ErrorData {
    var userProfileId: String? = null
    var userSuspendedId: String? = null
    var userSuspendedReasonCode: Int? = null
    // Each bit cleared marks a field read from JSON; set bits make the constructor use defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userProfileId = nullableStringAdapter.fromJson(reader)
          // Example: a body holding only user_profile_id and user_suspended_reason_code ends with
          // -1 and ~1 and ~4 = -6, so bit 1 stays set and userSuspendedId gets its default. A
          // repeated key overwrites the earlier value, and its bit is already clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userSuspendedId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userSuspendedReasonCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflected parameters are the three fields in declaration order, then the int mask, then
    // the marker type that Kotlin adds to default-argument constructors. Two threads may both look
    // it up, but each stores an equivalent constructor.
    val localConstructor = constructorRef ?: NetworkException.ErrorData::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Integer::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The marker argument is null. For any field whose mask bit is still set, the constructor
    // ignores the value passed and uses the declared default.
    return localConstructor.newInstance(userProfileId, userSuspendedId, userSuspendedReasonCode,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NetworkException.ErrorData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("user_profile_id")
    nullableStringAdapter.toJson(writer, value.userProfileId)

    writer.name("user_suspended")
    nullableStringAdapter.toJson(writer, value.userSuspendedId)

    writer.name("user_suspended_reason_code")
    nullableIntAdapter.toJson(writer, value.userSuspendedReasonCode)

    writer.endObject()
  }

  override fun toString(): String {
    return buildString(48) {
      append("GeneratedJsonAdapter(")
      append("NetworkException.ErrorData")
      append(')')
    }
  }
}
