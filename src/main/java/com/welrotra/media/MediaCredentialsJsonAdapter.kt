/*
 * Converts MediaCredentials to and from a JSON object with snake_case keys using Moshi. fromJson
 * matches each key by its index in the options table, keeps each value in a local nullable
 * variable, and builds the object after the whole object has been read. toJson writes all fifteen
 * keys in one fixed order. Only access_key_id, date and credential may be null or absent; the
 * other twelve keys must be present and non-null, or reading fails.
 */
package com.welrotra.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaCredentials>() {
  /**
   * selectName returns a name's position in this list, and the when branches in fromJson are keyed
   * on those positions (for example "policy" is 4 and "date" is 11). Inserting or reordering a
   * name means renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upload_url",
      "retrieval_domain", "file_path", "access_key_id", "policy", "signature",
      "access_control_list", "success_action_status", "content_type", "s3_bucket_key", "checksum",
      "date", "credential", "photo_max_size", "document_max_size")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uploadUrl")

  /**
   * Reads the same String type as stringAdapter, but is used only for the three optional keys,
   * whose null results are stored as they are.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessKeyId")

  /**
   * The capacity of 38 is exactly the length of the text built: 21 characters for the prefix, 16
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MediaCredentials").append(')') }

  /**
   * Every local starts as null so that a key never seen can be detected after the loop. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): MediaCredentials {
    var uploadUrl: String? = null
    var retrievalDomain: String? = null
    var filePath: String? = null
    var accessKeyId: String? = null
    var policy: String? = null
    var signature: String? = null
    var accessControlList: String? = null
    var successActionStatus: String? = null
    var contentType: String? = null
    var s3BucketKey: String? = null
    var checksum: String? = null
    var date: String? = null
    var credential: String? = null
    var photoMaxSize: String? = null
    var documentMaxSize: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options yields -1 and goes to the skip branch.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once with unexpectedNull. A key
          // that is simply absent fails later with missingProperty.
          uploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadUrl",
              "upload_url", reader)
        }
        1 -> {
          retrievalDomain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "retrievalDomain", "retrieval_domain", reader)
        }
        2 -> {
          filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filePath",
              "file_path", reader)
        }
        // A JSON null or an absent access_key_id both leave this as null, with no error.
        3 -> accessKeyId = nullableStringAdapter.fromJson(reader)
        4 -> {
          policy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policy", "policy",
              reader)
        }
        5 -> {
          signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature",
              "signature", reader)
        }
        6 -> {
          accessControlList = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("accessControlList", "access_control_list", reader)
        }
        7 -> {
          successActionStatus = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("successActionStatus", "success_action_status", reader)
        }
        8 -> {
          contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "content_type", reader)
        }
        9 -> {
          s3BucketKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s3BucketKey",
              "s3_bucket_key", reader)
        }
        10 -> {
          checksum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checksum",
              "checksum", reader)
        }
        // date and credential follow the same rule as access_key_id.
        11 -> date = nullableStringAdapter.fromJson(reader)
        12 -> credential = nullableStringAdapter.fromJson(reader)
        13 -> {
          photoMaxSize = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoMaxSize",
              "photo_max_size", reader)
        }
        14 -> {
          documentMaxSize = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("documentMaxSize", "document_max_size", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed. Otherwise the next hasNext/selectName
          // call would treat the leftover value as a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object for any enclosing
    // structure.
    reader.endObject()
    // Required values are checked in argument order, and the first missing one throws. For
    // example, an object holding only upload_url fails on retrieval_domain.
    return MediaCredentials(
        uploadUrl = uploadUrl ?: throw Util.missingProperty("uploadUrl", "upload_url", reader),
        retrievalDomain = retrievalDomain ?: throw Util.missingProperty("retrievalDomain",
            "retrieval_domain", reader),
        filePath = filePath ?: throw Util.missingProperty("filePath", "file_path", reader),
        accessKeyId = accessKeyId,
        policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
        signature = signature ?: throw Util.missingProperty("signature", "signature",
            reader),
        accessControlList = accessControlList ?: throw
            Util.missingProperty("accessControlList", "access_control_list", reader),
        successActionStatus = successActionStatus ?: throw
            Util.missingProperty("successActionStatus", "success_action_status", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "content_type",
            reader),
        s3BucketKey = s3BucketKey ?: throw Util.missingProperty("s3BucketKey", "s3_bucket_key",
            reader),
        checksum = checksum ?: throw Util.missingProperty("checksum", "checksum", reader),
        date = date,
        credential = credential,
        photoMaxSize = photoMaxSize ?: throw Util.missingProperty("photoMaxSize",
            "photo_max_size", reader),
        documentMaxSize = documentMaxSize ?: throw Util.missingProperty("documentMaxSize",
            "document_max_size", reader)
    )
  }

  /**
   * The adapter rejects a null value outright, so a nullable MediaCredentials needs the nullSafe
   * wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: MediaCredentials?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Whether a null optional field appears as JSON
    // null or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("upload_url")
    stringAdapter.toJson(writer, value.uploadUrl)
    writer.name("retrieval_domain")
    stringAdapter.toJson(writer, value.retrievalDomain)
    writer.name("file_path")
    stringAdapter.toJson(writer, value.filePath)
    writer.name("access_key_id")
    nullableStringAdapter.toJson(writer, value.accessKeyId)
    writer.name("policy")
    stringAdapter.toJson(writer, value.policy)
    writer.name("signature")
    stringAdapter.toJson(writer, value.signature)
    writer.name("access_control_list")
    stringAdapter.toJson(writer, value.accessControlList)
    writer.name("success_action_status")
    stringAdapter.toJson(writer, value.successActionStatus)
    writer.name("content_type")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("s3_bucket_key")
    stringAdapter.toJson(writer, value.s3BucketKey)
    writer.name("checksum")
    stringAdapter.toJson(writer, value.checksum)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("credential")
    nullableStringAdapter.toJson(writer, value.credential)
    writer.name("photo_max_size")
    stringAdapter.toJson(writer, value.photoMaxSize)
    writer.name("document_max_size")
    stringAdapter.toJson(writer, value.documentMaxSize)
    writer.endObject()
  }
}
