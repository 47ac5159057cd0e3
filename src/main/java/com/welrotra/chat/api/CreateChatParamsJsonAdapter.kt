/*
 * Converts CreateChatParams to and from JSON with Moshi. Field adapters are looked up once from
 * the given Moshi instance and reused for every read and write. Reading stores each field in a
 * nullable local, then checks that the three required fields arrived before building the object.
 * Writing emits all six keys in a fixed order.
 */
package com.welrotra.chat.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateChatParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChatParams>() {
  /**
   * The position of each name sets the selectName result, 0 to 5, used in fromJson, so reordering
   * these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("participants", "body", "subject", "post_id",
      "classified_id", "interaction_id")

  /**
   * Long is taken as its boxed type because map values cannot be primitive.
   */
  private val listOfMapOfStringLongAdapter: JsonAdapter<List<Map<String, Long>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType)), emptySet(), "participants")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "postId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "classifiedId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CreateChatParams").append(')')
  }

  override fun fromJson(reader: JsonReader): CreateChatParams {
    var participants: List<Map<String, Long>>? = null
    var body: String? = null
    var subject: String? = null
    var postId: Long? = null
    var classifiedId: String? = null
    var interactionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped along with their values, so extra fields in
      // the JSON do not fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          participants = listOfMapOfStringLongAdapter.fromJson(reader)
          // An explicit null for a required field fails here with unexpectedNull. An absent field
          // is caught after the loop with missingProperty.
          if (participants == null) {
            throw Util.unexpectedNull("participants", "participants", reader)
          }
        }
        1 -> {
          body = stringAdapter.fromJson(reader)
          if (body == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        2 -> {
          subject = stringAdapter.fromJson(reader)
          if (subject == null) {
            throw Util.unexpectedNull("subject", "subject", reader)
          }
        }
        // Optional fields accept null or absence alike. For any key that appears twice, the last
        // value wins.
        3 -> postId = nullableLongAdapter.fromJson(reader)
        4 -> classifiedId = nullableStringAdapter.fromJson(reader)
        5 -> interactionId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (participants == null) {
      throw Util.missingProperty("participants", "participants", reader)
    }
    if (body == null) {
      throw Util.missingProperty("body", "body", reader)
    }
    if (subject == null) {
      throw Util.missingProperty("subject", "subject", reader)
    }
    return CreateChatParams(
        participants = participants,
        body = body,
        subject = subject,
        postId = postId,
        classifiedId = classifiedId,
        interactionId = interactionId
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateChatParams?) {
    // Nullable values must be wrapped with nullSafe(); this adapter writes only non-null objects.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("participants")
    listOfMapOfStringLongAdapter.toJson(writer, value.participants)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    // Nullable ids are always written by name. Whether a null value is emitted or omitted depends
    // on the writer's serializeNulls setting.
    writer.name("post_id")
    nullableLongAdapter.toJson(writer, value.postId)
    writer.name("classified_id")
    nullableStringAdapter.toJson(writer, value.classifiedId)
    writer.name("interaction_id")
    nullableStringAdapter.toJson(writer, value.interactionId)
    writer.endObject()
  }
}
