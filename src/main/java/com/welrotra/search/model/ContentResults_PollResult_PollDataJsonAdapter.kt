/*
 * Converts poll data between JSON and ContentResults.PollResult.PollData using Moshi. fromJson
 * matches each JSON key against the options table by position and decodes its value with one of
 * four delegate adapters. Each value is kept in a local until the object closes, and only then is
 * PollData built. Six fields must be present and non-null: id, post_type, thanks, comments,
 * creation_date and num_poll_responses. toJson writes the same fifteen snake_case keys in a fixed
 * order, so its output reads back through fromJson. The delegate adapters are looked up once from
 * Moshi at construction and reused on every call.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentResults_PollResult_PollDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.PollResult.PollData>() {
  /**
   * The order here is the contract with selectName: its return value, from 0 for "id" to 14 for
   * "author", picks the branch in fromJson. Inserting or reordering a name means renumbering those
   * branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "body",
      "post_type", "thanks", "comments", "image_url", "url_slug", "creation_date",
      "interests_icon", "interests_text", "content_timestamp_text", "num_poll_responses",
      "question", "author")

  /**
   * longAdapter serves both id and creation_date; intAdapter serves post_type, thanks, comments
   * and num_poll_responses; nullableStringAdapter serves all eight text fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subject")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "postType")

  private val nullableAuthorDataAdapter: JsonAdapter<ContentResults.AuthorData?> =
      moshi.adapter(ContentResults.AuthorData::class.java, emptySet(), "author")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ContentResults.PollResult.PollData").append(')') }

  /**
   * Fields start as nullable locals so that a key the JSON never supplied is still null after the
   * loop, which the constructor call below turns into an error for required fields.
   */
  override fun fromJson(reader: JsonReader): ContentResults.PollResult.PollData {
    reader.beginObject()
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
    var responseCount: Int? = null
    var question: String? = null
    var author: ContentResults.AuthorData? = null
    while (reader.hasNext()) {
      // Each branch simply assigns, so if a key appears twice, the later value wins.
      when (reader.selectName(options)) {
        // Required fields fail in two places. An explicit JSON null throws unexpectedNull here,
        // naming both the Kotlin property and the JSON key. An absent key throws missingProperty
        // at construction. For example, {"id": null} fails on this line, while {} fails below.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Optional strings treat JSON null and an absent key the same: the field stays null.
        1 -> subject = nullableStringAdapter.fromJson(reader)
        2 -> body = nullableStringAdapter.fromJson(reader)
        3 -> postType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType",
            "post_type", reader)
        4 -> thanksCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thanksCount",
            "thanks", reader)
        5 -> commentsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentsCount",
            "comments", reader)
        6 -> imageUrl = nullableStringAdapter.fromJson(reader)
        7 -> urlSlug = nullableStringAdapter.fromJson(reader)
        8 -> creationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate",
            "creation_date", reader)
        9 -> interestsIcon = nullableStringAdapter.fromJson(reader)
        10 -> interestsText = nullableStringAdapter.fromJson(reader)
        11 -> contentTimestampText = nullableStringAdapter.fromJson(reader)
        // The Kotlin name responseCount differs from the JSON key; only the key in options decides
        // the match.
        12 -> responseCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseCount",
            "num_poll_responses", reader)
        13 -> question = nullableStringAdapter.fromJson(reader)
        14 -> author = nullableAuthorDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so extra keys
          // from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so when several are missing, the error names
    // id first.
    return ContentResults.PollResult.PollData(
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
        responseCount = responseCount ?: throw Util.missingProperty("responseCount",
            "num_poll_responses", reader),
        question = question,
        author = author
    )
  }

  /**
   * Keys are written in the same order as options, and every field is passed to its adapter,
   * including optional ones that are null.
   */
  override fun toJson(writer: JsonWriter, value: ContentResults.PollResult.PollData?) {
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
    writer.name("num_poll_responses")
    intAdapter.toJson(writer, value.responseCount)
    writer.name("question")
    nullableStringAdapter.toJson(writer, value.question)
    writer.name("author")
    // author is handed to the AuthorData adapter, which writes it as a nested object.
    nullableAuthorDataAdapter.toJson(writer, value.author)
    writer.endObject()
  }
}
