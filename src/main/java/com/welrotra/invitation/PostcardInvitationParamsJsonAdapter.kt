/*
 * Reads and writes PostcardInvitationParams as a JSON object with the keys residence_list and
 * postcard_invitation_entry_point, and hands each value to an adapter obtained from the supplied
 * Moshi. Reading matches key names against a prebuilt options table, skips unknown keys and fails
 * on a missing or null field. Writing always emits both keys.
 */
package com.welrotra.invitation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostcardInvitationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PostcardInvitationParams>() {
  /**
   * The key order here fixes the indexes 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("residence_list",
      "postcard_invitation_entry_point")

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "residenceList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postcardInvitationEntryPoint")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostcardInvitationParams").append(')') }

  override fun fromJson(reader: JsonReader): PostcardInvitationParams {
    var residenceList: List<Long>? = null
    var postcardInvitationEntryPoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; for {"residence_list":[1,2],"x":3}, the
      // key "x" takes the skip branch.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key fails only after the loop.
        0 -> residenceList = listOfLongAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("residenceList", "residence_list", reader)
        1 -> postcardInvitationEntryPoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postcardInvitationEntryPoint",
                "postcard_invitation_entry_point", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each match overwrites the local
    // variable.
    return PostcardInvitationParams(
        residenceList = residenceList ?: throw Util.missingProperty("residenceList",
            "residence_list", reader),
        postcardInvitationEntryPoint = postcardInvitationEntryPoint ?:
            throw Util.missingProperty("postcardInvitationEntryPoint",
                "postcard_invitation_entry_point", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PostcardInvitationParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("residence_list")
    listOfLongAdapter.toJson(writer, value.residenceList)
    writer.name("postcard_invitation_entry_point")
    stringAdapter.toJson(writer, value.postcardInvitationEntryPoint)
    writer.endObject()
  }
}
