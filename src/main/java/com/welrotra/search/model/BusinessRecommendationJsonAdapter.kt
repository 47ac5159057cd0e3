/*
 * Converts BusinessRecommendation objects to and from JSON objects with snake_case keys through
 * Moshi. fromJson walks the object's names once and matches each to a position in the options
 * table. It reads each value through one of three delegate adapters for String, Long and Boolean,
 * and builds the object only after endObject, when all seven fields are known. toJson writes the
 * same seven keys in a fixed order. The options and delegate adapters are built once in the
 * constructor and reused on every call.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BusinessRecommendationJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessRecommendation>() {
  /**
   * Each name's index here is the branch number in fromJson's when, so "author_id" is 1 and
   * "author_recommends_page" is 6; reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "author_id", "author_first_name", "author_last_name", "author_image", "neighborhood_name", "author_recommends_page")

  /**
   * This single String adapter is shared by all five string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "authorId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "authorRecommendsPage")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BusinessRecommendation").append(')') }

  /**
   * A key present with JSON null throws unexpectedNull immediately, while a key that is absent
   * throws missingProperty only after the whole object is read; for a duplicate key, the later
   * value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): BusinessRecommendation {
    var text: String? = null
    var authorId: Long? = null
    var authorFirstName: String? = null
    var authorLastName: String? = null
    var authorImage: String? = null
    var neighborhoodName: String? = null
    var authorRecommendsPage: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which sends it to the skipping branch.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> authorId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId",
            "author_id", reader)
        2 -> authorFirstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorFirstName", "author_first_name", reader)
        3 -> authorLastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorLastName", "author_last_name", reader)
        4 -> authorImage = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorImage", "author_image", reader)
        5 -> neighborhoodName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("neighborhoodName", "neighborhood_name", reader)
        6 -> authorRecommendsPage = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorRecommendsPage", "author_recommends_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next name,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are checked in the order written, so {"text":"hi","author_id":5} fails on
    // authorFirstName, the first missing one.
    return BusinessRecommendation(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        authorId = authorId ?: throw Util.missingProperty("authorId", "author_id", reader),
        authorFirstName = authorFirstName ?: throw Util.missingProperty("authorFirstName",
            "author_first_name", reader),
        authorLastName = authorLastName ?: throw Util.missingProperty("authorLastName",
            "author_last_name", reader),
        authorImage = authorImage ?: throw Util.missingProperty("authorImage", "author_image",
            reader),
        neighborhoodName = neighborhoodName ?: throw Util.missingProperty("neighborhoodName",
            "neighborhood_name", reader),
        authorRecommendsPage = authorRecommendsPage ?: throw
            Util.missingProperty("authorRecommendsPage", "author_recommends_page", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BusinessRecommendation?): Unit {
    // A direct null is rejected here; callers that need null output must go through a nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("author_id")
    longAdapter.toJson(writer, value.authorId)
    writer.name("author_first_name")
    stringAdapter.toJson(writer, value.authorFirstName)
    writer.name("author_last_name")
    stringAdapter.toJson(writer, value.authorLastName)
    writer.name("author_image")
    stringAdapter.toJson(writer, value.authorImage)
    writer.name("neighborhood_name")
    stringAdapter.toJson(writer, value.neighborhoodName)
    writer.name("author_recommends_page")
    booleanAdapter.toJson(writer, value.authorRecommendsPage)
    writer.endObject()
  }
}
