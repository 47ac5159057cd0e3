/*
 * Converts event data objects to and from JSON with Moshi, mapping snake_case keys to Kotlin
 * properties whose names sometimes differ (for example "num_going" to attendingCount and
 * "event_timestamp_text" to formattedDate). The constructor gets the delegate adapters from Moshi
 * once, and fromJson and toJson share them. fromJson collects the keys, in any order, into
 * nullable locals and then builds the object, throwing if id, thanks, comments, creation_date or
 * num_going is missing or null. toJson writes the same fifteen keys back in a fixed order.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentResults_EventResult_EventDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContentResults.EventResult.EventData>() {
  /**
   * The position of each name is the index selectName returns, so it must match the when branches
   * in fromJson. Inserting or reordering a name without renumbering those branches would store
   * values in the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "thanks", "comments", "image_url", "url_slug", "creation_date", "interests_icon",
      "interests_text", "content_timestamp_text", "event_timestamp_text", "location_text",
      "num_going", "author")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * A single nullable adapter serves every optional text field, not only title. The "title" label
   * only names the first property in Moshi's lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by thanks, comments and num_going. Each of those three branches adds its own null check
   * with its own property and key names.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "thanksCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "creationDate")

  /**
   * A missing or null author leaves the property null rather than failing.
   */
  private val nullableAuthorDataAdapter: JsonAdapter<ContentResults.AuthorData?> =
      moshi.adapter(ContentResults.AuthorData::class.java, emptySet(), "author")

  /**
   * The capacity 58 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
   * plus 36 for the type name, plus 1 for ")".
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ContentResults.EventResult.EventData")
      append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.EventResult.EventData {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var thanksCount: Int? = null
    var commentsCount: Int? = null
    var imageUrl: String? = null
    var urlSlug: String? = null
    var creationDate: Long? = null
    var interestsIcon: String? = null
    var interestsText: String? = null
    var contentTimestampText: String? = null
    var formattedDate: String? = null
    var formattedLocation: String? = null
    var attendingCount: Int? = null
    var author: ContentResults.AuthorData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once and reports both the Kotlin name and the JSON key. A
        // duplicate key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> thanksCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thanksCount",
            "thanks", reader)
        4 -> commentsCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("commentsCount", "comments", reader)
        5 -> imageUrl = nullableStringAdapter.fromJson(reader)
        6 -> urlSlug = nullableStringAdapter.fromJson(reader)
        7 -> creationDate = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("creationDate", "creation_date", reader)
        8 -> interestsIcon = nullableStringAdapter.fromJson(reader)
        9 -> interestsText = nullableStringAdapter.fromJson(reader)
        10 -> contentTimestampText = nullableStringAdapter.fromJson(reader)
        11 -> formattedDate = nullableStringAdapter.fromJson(reader)
        12 -> formattedLocation = nullableStringAdapter.fromJson(reader)
        13 -> attendingCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attendingCount", "num_going", reader)
        14 -> author = nullableAuthorDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName above is needed.
          // skipValue then discards the whole value, nested objects included, leaving the reader
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields absent from the input are still null here and trigger missingProperty. For
    // example, an object without "num_going" fails with attendingCount/num_going, while absent
    // optional fields simply stay null.
    return ContentResults.EventResult.EventData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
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
        formattedDate = formattedDate,
        formattedLocation = formattedLocation,
        attendingCount = attendingCount ?: throw Util.missingProperty("attendingCount", "num_going",
            reader),
        author = author
    )
  }

  public override fun toJson(writer: JsonWriter, value: ContentResults.EventResult.EventData?):
      Unit {
    // Null is refused so that callers wanting JSON null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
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
    // These two keys are written from differently named properties, mirroring the mapping in
    // fromJson so that a written object reads back the same.
    writer.name("event_timestamp_text")
    nullableStringAdapter.toJson(writer, value.formattedDate)
    writer.name("location_text")
    nullableStringAdapter.toJson(writer, value.formattedLocation)
    writer.name("num_going")
    intAdapter.toJson(writer, value.attendingCount)
    writer.name("author")
    nullableAuthorDataAdapter.toJson(writer, value.author)
    writer.endObject()
  }
}
