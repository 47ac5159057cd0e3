/*
 * Reads and writes ContentResults.ClassifiedResult.ClassifiedData as a flat JSON object with
 * thirteen snake_case keys, mapped to camelCase Kotlin properties. The adapters for String, Float,
 * Long and the nested AuthorData are looked up once from Moshi at construction and reused on every
 * call. fromJson keeps one nullable local per property and fills it when selectName matches that
 * key, then builds the object after endObject. id, distance and creation_date must be present and
 * non-null, while every other property falls back to null. toJson writes the properties in the
 * same order as the options table.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContentResults_ClassifiedResult_ClassifiedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults.ClassifiedResult.ClassifiedData>() {
  /**
   * The when branches in fromJson depend on these positions; for example "distance" is 5 and
   * "author" is 12, so inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "price", "currency", "distance", "image_url", "url_slug", "creation_date", "interests_icon",
      "interests_text", "content_timestamp_text", "author")

  /**
   * Used only for the required id. The "id" argument serves as a label in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the nine optional string keys, so for these a JSON null and a missing key both leave
   * the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distance")

  /**
   * Moshi's Long adapter reads with nextLong, so a fractional creation_date such as 1.5 is
   * rejected rather than truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "creationDate")

  private val nullableAuthorDataAdapter: JsonAdapter<ContentResults.AuthorData?> =
      moshi.adapter(ContentResults.AuthorData::class.java, emptySet(), "author")

  public override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("ContentResults.ClassifiedResult.ClassifiedData")
      .append(')') }

  public override fun fromJson(reader: JsonReader): ContentResults.ClassifiedResult.ClassifiedData {
    // Every local starts as null so the constructor call can tell a key that never appeared. A
    // duplicate key simply overwrites the earlier value.
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var price: String? = null
    var currency: String? = null
    var distance: Float? = null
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
          // Required key: a JSON null fails here, while an absent key is caught only after the
          // loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          price = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          currency = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          // JSON numbers are narrowed to Float, so a distance like 0.1234567891 loses precision.
          distance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          urlSlug = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          // Error messages carry both the Kotlin name creationDate and the JSON key creation_date.
          creationDate = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creationDate", "creation_date", reader)
        }
        9 -> {
          interestsIcon = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          interestsText = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          contentTimestampText = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          // The nested author object is parsed by the AuthorData adapter, and a JSON null yields a
          // null author.
          author = nullableAuthorDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed together with their values, so extra server fields do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only here, after the whole object has been read. For example,
    // {"id":"a","distance":1.0} fails with creationDate missing.
    return ContentResults.ClassifiedResult.ClassifiedData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        description = description,
        price = price,
        currency = currency,
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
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

  public override fun toJson(writer: JsonWriter, value: ContentResults.ClassifiedResult.ClassifiedData?): Unit {
    if (value == null) {
      // A null ClassifiedData can only be written through nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options table, with required fields written
    // through non-null adapters.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.name("distance")
    floatAdapter.toJson(writer, value.distance)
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
    // The author object is written as a nested object by its own adapter.
    nullableAuthorDataAdapter.toJson(writer, value.author)
    writer.endObject()
  }
}
