/*
 * Converts story data to and from JSON through Moshi, using one delegate adapter per value type
 * that is shared across fields. fromJson matches each key against the options table and stores the
 * value in a local, then builds the object once the closing brace is read. id, post_type, thanks,
 * comments and creation_date are required: an explicit null fails as soon as it is read, and an
 * absent key fails when the object is built. String and author fields stay null when absent.
 * toJson writes the fields back under the same thirteen key names.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ContentResults_StoryResult_StoryDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentResults.StoryResult.StoryData>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson rely on
   * that position, so reordering or inserting names changes which field receives a value; for
   * example "post_type" is index 3, which goes to postType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "body",
      "post_type", "thanks", "comments", "image_url", "url_slug", "creation_date", "interests_icon",
      "interests_text", "content_timestamp_text", "author")

  /**
   * id and creation_date both use this adapter; the trailing name only labels the lookup.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  /**
   * post_type, thanks and comments all share this adapter despite the single name passed here.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "postType")

  private val nullableAuthorDataAdapter: JsonAdapter<ContentResults.AuthorData> =
      moshi.adapter(ContentResults.AuthorData::class.java, emptySet(), "author")

  /**
   * 58 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 36 for the class
   * path and 1 for ")".
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ContentResults.StoryResult.StoryData").append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.StoryResult.StoryData {
    // Every local starts as null so that, for required fields, null after the loop means the key
    // never appeared; if a key repeats, its last value wins.
    var id: Long? = null
    var subject: String? = null
    var body: String? = null
    var postType: Int? = null
    var thanksCount: Int? = null
    var commentsCount: Int? = null
    var imageUrl: String? = null
    var urlSlug: String? = null
    var creationDate: Long? = null
    var interestsIcon: String? = null
    var interestsText: String? = null
    var contentTimestampText: String? = null
    var author: ContentResults.AuthorData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null id is rejected here, and the error carries both the Kotlin name and
          // the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // For nullable fields, an explicit null and a missing key end in the same null value.
        1 -> subject = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> {
          postType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType",
              "post_type", reader)
        }
        4 -> {
          thanksCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thanksCount",
              "thanks", reader)
        }
        5 -> {
          commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
              "comments", reader)
        }
        6 -> imageUrl = nullableStringAdapter.fromJson(reader)
        7 -> urlSlug = nullableStringAdapter.fromJson(reader)
        8 -> {
          creationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
              "creation_date", reader)
        }
        9 -> interestsIcon = nullableStringAdapter.fromJson(reader)
        10 -> interestsText = nullableStringAdapter.fromJson(reader)
        11 -> contentTimestampText = nullableStringAdapter.fromJson(reader)
        // Nested author objects are parsed entirely by the AuthorData adapter that Moshi supplies.
        12 -> author = nullableAuthorDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // This must follow the loop, because it consumes the closing brace that hasNext stopped at.
    reader.endObject()
    // Each required field is checked in argument order, so when several are missing the error
    // names the first one listed here, id.
    return ContentResults.StoryResult.StoryData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        subject = subject,
        body = body,
        postType = postType ?: throw Util.missingProperty("postType", "post_type", reader),
        thanksCount = thanksCount ?: throw Util.missingProperty("thanksCount", "thanks", reader),
        commentsCount = commentsCount ?: throw Util.missingProperty("commentsCount", "comments",
            reader),
        imageUrl = imageUrl,
        urlSlug = urlSlug,
        creationDate = creationDate ?: throw Util.missingProperty("creationDate", "creation_date",
            reader),
        interestsIcon = interestsIcon,
        interestsText = interestsText,
        contentTimestampText = contentTimestampText,
        author = author
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: ContentResults.StoryResult.StoryData?) {
    // Null can only be written by wrapping this adapter with nullSafe(), which handles null before
    // this method is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("post_type")
    intAdapter.toJson(writer, value.postType)
    writer.name("thanks")
    intAdapter.toJson(writer, value.thanksCount)
    writer.name("comments")
    intAdapter.toJson(writer, value.commentsCount)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("url_slug")
    nullableStringAdapter.toJson(writer, value.urlSlug)
    writer.name("creation_date")
    longAdapter.toJson(writer, value.creationDate)
    writer.name("interests_icon")
    nullableStringAdapter.toJson(writer, value.interestsIcon)
    writer.name("interests_text")
    nullableStringAdapter.toJson(writer, value.interestsText)
    writer.name("content_timestamp_text")
    nullableStringAdapter.toJson(writer, value.contentTimestampText)
    writer.name("author")
    nullableAuthorDataAdapter.toJson(writer, value.author)
    writer.endObject()
  }
}
