/*
 * Reads and writes CreatedMessageResource as a JSON object with two optional keys, message and
 * participant. The ChatMessage adapter and the Participant adapter from Moshi read and write those
 * values. fromJson records in a bit mask which keys it saw, then builds the instance through the
 * Kotlin defaults constructor, which it looks up once by reflection and caches. toJson writes both
 * keys every time.
 */
package com.welrotra.chat.model

import com.welrotra.chat.Participant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatedMessageResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatedMessageResource>() {
  /**
   * The key order sets the indexes that selectName returns: 0 for message and 1 for participant.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "participant")

  private val nullableChatMessageAdapter: JsonAdapter<ChatMessage?> =
      moshi.adapter(ChatMessage::class.java, emptySet(), "message")

  private val nullableParticipantAdapter: JsonAdapter<Participant?> =
      moshi.adapter(Participant::class.java, emptySet(), "participant")

  @Volatile
  private var constructorRef: Constructor<CreatedMessageResource>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreatedMessageResource").append(')')
    }

  override fun fromJson(reader: JsonReader): CreatedMessageResource {
    var message: ChatMessage? = null
    var participant: Participant? = null
    reader.beginObject()
    // A set bit tells the constructor to use that parameter's default. Bit 0 is message and bit 1
    // is participant. If only participant is present, mask0 ends as 0xfffffffd, so message takes
    // its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableChatMessageAdapter.fromJson(reader)
          // A JSON null still clears the bit, so a null that is present overrides any default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          participant = nullableParticipantAdapter.fromJson(reader)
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
    // The constructor takes the two values, the mask and a marker argument, so only the first call
    // pays for getDeclaredConstructor.
    val localConstructor = this.constructorRef ?:
        CreatedMessageResource::class.java.getDeclaredConstructor(ChatMessage::class.java,
        Participant::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        message,
        participant,
        mask0,
        /*DefaultConstructorMarker*/null
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatedMessageResource?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableChatMessageAdapter.toJson(writer, value.message)
    writer.name("participant")
    nullableParticipantAdapter.toJson(writer, value.participant)
    writer.endObject()
  }
}
