/*
 * Reads and writes PrivateMessageCanReceiveMessageResponse as a JSON object with one key. fromJson
 * accepts recipient_can_receive_private_message, rejects a JSON null for it and skips all other
 * keys. It passes a bit mask to the Kotlin defaults constructor, so a missing key gives the class
 * default. The constructor is found once by reflection and then reused. toJson writes the flag
 * back under the same key.
 */
package com.welrotra.chat.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrivateMessageCanReceiveMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivateMessageCanReceiveMessageResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("recipient_can_receive_private_message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "canReceivePrivateMessage")

  @Volatile
  private var constructorRef: Constructor<PrivateMessageCanReceiveMessageResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PrivateMessageCanReceiveMessageResponse")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): PrivateMessageCanReceiveMessageResponse {
    // This starting value only matters if the key is read. While bit 0 stays set, the constructor
    // uses the declared default instead.
    var canReceivePrivateMessage: Boolean? = false
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here, naming both the property and the JSON key, rather than
          // falling back to the default.
          canReceivePrivateMessage = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canReceivePrivateMessage",
              "recipient_can_receive_private_message", reader)
          // For {"recipient_can_receive_private_message": true}, mask0 becomes 0xfffffffe and the
          // constructor uses true. For {}, mask0 stays -1 and the value is false.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the defaults constructor exactly: the flag, the Int mask,
    // then the marker. The result is cached in constructorRef.
    val localConstructor = this.constructorRef ?:
        PrivateMessageCanReceiveMessageResponse::class.java.getDeclaredConstructor(Boolean::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        canReceivePrivateMessage,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivateMessageCanReceiveMessageResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recipient_can_receive_private_message")
    booleanAdapter.toJson(writer, value.canReceivePrivateMessage)
    writer.endObject()
  }
}
