/*
 * Converts PromoResults.PromoResult to and from a seven-key JSON object. fromJson collects each
 * value into a nullable local while scanning keys in any order, then checks the required ones.
 * placement, result_id and subject must be present and non-null; body, destination_url, image_url
 * and button_text may be null or absent. It calls the constructor directly with no mask, so an
 * absent optional field becomes null rather than a default. toJson writes all seven keys in a
 * fixed order.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoResults_PromoResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoResults.PromoResult>() {
  /**
   * The position of each name is the index matched by the when branches below (0 placement through
   * 6 button_text).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("placement", "result_id",
      "subject", "body", "destination_url", "image_url", "button_text")

  /**
   * A single non-null adapter serves both placement and subject.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "placement")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "resultId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PromoResults.PromoResult").append(')') }

  override fun fromJson(reader: JsonReader): PromoResults.PromoResult {
    var _reader = reader
    var placement: String? = null
    // Kept as a boxed Int? so that null can mark a missing key, which a plain 0 could not.
    var resultId: Int? = null
    var subject: String? = null
    var body: String? = null
    var destinationUrl: String? = null
    var imageUrl: String? = null
    var buttonText: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // For example "placement": null fails here with unexpectedNull, while an object lacking
          // placement fails later with missingProperty.
          placement = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("placement",
              "placement", _reader)
        }
        1 -> {
          // A JSON null for result_id is rejected like the required strings; each error names both
          // the Kotlin and the JSON name.
          resultId = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("resultId",
              "result_id", _reader)
        }
        2 -> {
          subject = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("subject",
              "subject", _reader)
        }
        // Optional fields treat JSON null and a missing key the same way: both leave the value
        // null.
        3 -> body = nullableStringAdapter.fromJson(_reader)
        4 -> destinationUrl = nullableStringAdapter.fromJson(_reader)
        5 -> imageUrl = nullableStringAdapter.fromJson(_reader)
        6 -> buttonText = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Required keys are checked in argument order, so if several are missing only placement's
    // error, the first one, is reported.
    return PromoResults.PromoResult(
        placement = placement ?: throw Util.missingProperty("placement", "placement", _reader),
        resultId = resultId ?: throw Util.missingProperty("resultId", "result_id", _reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", _reader),
        body = body,
        destinationUrl = destinationUrl,
        imageUrl = imageUrl,
        buttonText = buttonText
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoResults.PromoResult?) {
    if (value == null) {
      // Null values are rejected; wrap with nullSafe() to allow them.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placement")
    stringAdapter.toJson(writer, value.placement)
    writer.name("result_id")
    intAdapter.toJson(writer, value.resultId)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.name("destination_url")
    nullableStringAdapter.toJson(writer, value.destinationUrl)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value.buttonText)
    writer.endObject()
  }
}
