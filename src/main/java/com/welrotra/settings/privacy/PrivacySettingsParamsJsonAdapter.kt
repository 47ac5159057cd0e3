/*
 * Reads and writes PrivacySettingsParams as one JSON object through Moshi. It shares one String
 * adapter across the three id fields and one Boolean adapter for the flag. fromJson gathers each
 * known key into a nullable local and builds the object only after endObject, so keys may come in
 * any order. toJson always writes all four keys in a fixed order. An explicit JSON null, a missing
 * key, or a null value to write all throw.
 */
package com.welrotra.settings.privacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacySettingsParamsJsonAdapter(moshi: Moshi): JsonAdapter<PrivacySettingsParams>() {

  /**
   * The position of each name here is the case number matched in fromJson, so reordering this list
   * must be mirrored in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "comment_id", "page_id",
      "share_with_owner")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "shareWithOwner")

  override fun toString(): String = "GeneratedJsonAdapter(" + "PrivacySettingsParams" +
      ")"

  override fun fromJson(reader: JsonReader): PrivacySettingsParams {
    var postId: String? = null
    var commentId: String? = null
    var pageId: String? = null
    var shareWithOwner: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> postId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postId",
            "post_id", reader)
        1 -> commentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentId",
            "comment_id", reader)
        2 -> pageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId",
            "page_id", reader)
        3 -> shareWithOwner = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shareWithOwner", "share_with_owner", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be skipped, or the next hasNext/selectName
          // would land on the stray value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"post_id":"1","comment_id":"2","page_id":"3"} reaches here with shareWithOwner
    // still null and throws missingProperty for share_with_owner.
    return PrivacySettingsParams(
        postId = postId ?: throw Util.missingProperty("postId", "post_id", reader),
        commentId = commentId ?: throw Util.missingProperty("commentId", "comment_id", reader),
        pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
        shareWithOwner = shareWithOwner ?: throw Util.missingProperty("shareWithOwner",
            "share_with_owner", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PrivacySettingsParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    stringAdapter.toJson(writer, value.postId)
    writer.name("comment_id")
    stringAdapter.toJson(writer, value.commentId)
    writer.name("page_id")
    stringAdapter.toJson(writer, value.pageId)
    writer.name("share_with_owner")
    booleanAdapter.toJson(writer, value.shareWithOwner)
    writer.endObject()
  }
}
