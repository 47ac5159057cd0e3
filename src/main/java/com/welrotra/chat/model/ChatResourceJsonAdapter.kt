/*
 * Reads and writes ChatResource JSON by streaming. fromJson walks the object once, matches each
 * key against options by index and hands each value to a per-type adapter built from the Moshi
 * instance at construction. The four required keys are rejected when null or absent. The three
 * optional strings are tracked in a bitmask that the Kotlin default-argument constructor consumes;
 * that constructor is found by reflection and then cached. toJson emits the same seven keys in a
 * fixed order.
 */
package com.welrotra.chat.model

import com.welrotra.chat.Participant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ChatResource] that serializes and deserializes [ChatResource.Meta] as a
 * nested object under `meta`.
 */
class ChatResourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResource>() {

  /**
   * Index order here must match the when branches in fromJson; moving a key without moving its
   * branch would send values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "messages",
    "participants",
    "chat_id",
    "meta",
    "participant_detail",
    "description",
    "subject",
  )

  private val listOfChatMessageAdapter: JsonAdapter<List<ChatMessage>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessage::class.java), emptySet(), "messages")
  private val listOfParticipantAdapter: JsonAdapter<List<Participant>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Participant::class.java), emptySet(), "participants")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "chatId")
  private val metaAdapter: JsonAdapter<ChatResource.Meta> =
    moshi.adapter(ChatResource.Meta::class.java, emptySet(), "meta")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "participantDetail")

  /**
   * Caches the reflected constructor and is volatile so other threads see the stored reference.
   * Two threads on a first call may both do the lookup, and whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ChatResource>? = null

  override fun fromJson(reader: JsonReader): ChatResource {
    var messages: List<ChatMessage>? = null
    var participants: List<Participant>? = null
    var chatId: String? = null
    var meta: ChatResource.Meta? = null
    var participantDetail: String? = null
    var description: String? = null
    var subject: String? = null

    // All bits start set, meaning every parameter takes its default, and a bit is cleared when its
    // optional key is read. For example, reading only description gives -1 and ~0x20, so
    // participantDetail and subject still take their defaults.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          messages = listOfChatMessageAdapter.fromJson(reader)
          // An explicit JSON null for a required key fails here, before the rest of the object is
          // read.
          if (messages == null) throw Util.unexpectedNull("messages", "messages", reader)
        }
        1 -> {
          participants = listOfParticipantAdapter.fromJson(reader)
          if (participants == null) throw Util.unexpectedNull("participants", "participants", reader)
        }
        2 -> {
          chatId = stringAdapter.fromJson(reader)
          if (chatId == null) throw Util.unexpectedNull("chatId", "chat_id", reader)
        }
        3 -> {
          meta = metaAdapter.fromJson(reader)
          if (meta == null) throw Util.unexpectedNull("meta", "meta", reader)
        }
        4 -> {
          participantDetail = nullableStringAdapter.fromJson(reader)
          // Bit 4 is participantDetail's position among the constructor parameters; description
          // and subject use bits 5 and 6.
          mask = mask and 0x10.inv()
        }
        5 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          subject = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown keys are dropped together with their values so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Kotlin generates this synthetic constructor because ChatResource declares default values. It
    // takes the seven fields, the int mask and a marker argument, which is passed as null below.
    val localConstructor: Constructor<ChatResource> = constructorRef ?: ChatResource::class.java.getDeclaredConstructor(
      List::class.java,
      List::class.java,
      String::class.java,
      ChatResource.Meta::class.java,
      String::class.java,
      String::class.java,
      String::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER,
    ).also { constructorRef = it }
    // Required fields absent from the JSON fail here with a missing-property error, not at read
    // time.
    return localConstructor.newInstance(
      messages ?: throw Util.missingProperty("messages", "messages", reader),
      participants ?: throw Util.missingProperty("participants", "participants", reader),
      chatId ?: throw Util.missingProperty("chatId", "chat_id", reader),
      meta ?: throw Util.missingProperty("meta", "meta", reader),
      participantDetail,
      description,
      subject,
      mask,
      null,
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResource?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    listOfChatMessageAdapter.toJson(writer, value.messages)
    writer.name("participants")
    listOfParticipantAdapter.toJson(writer, value.participants)
    writer.name("chat_id")
    stringAdapter.toJson(writer, value.chatId)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    // Null optional values are still given a name; whether they appear in the output depends on
    // the writer's serializeNulls setting.
    writer.name("participant_detail")
    nullableStringAdapter.toJson(writer, value.participantDetail)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChatResource)"
}
