/*
 * Converts between SurveyMetadata and a JSON object of nine required members with snake_case keys
 * such as winner_year. fromJson stores each recognized member in a local nullable slot and builds
 * the object only after the closing brace, so both a JSON null and a missing key end in an
 * exception. toJson writes all nine members in a fixed order, whatever order they were read in.
 * Fields of the same type share one value adapter.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class SurveyMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyMetadata>() {
  private val options: JsonReader.Options = JsonReader.Options.of("big", "live",
      "nab_fav_total_topics", "nab_fav_voted_topics", "new", "survey_expiration_date",
      "winner_year", "winners", "year")

  /**
   * Shared by all four Boolean fields, even though it is looked up under the name big.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "big")

  /**
   * Used for all four Int fields: both topic counts, winner_year and year.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nabFavTotalTopics")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "surveyExpirationDate")

  override fun toString(): String = "GeneratedJsonAdapter(SurveyMetadata)"

  override fun fromJson(reader: JsonReader): SurveyMetadata {
    reader.beginObject()
    // Each slot stays null until its key is read, which is how missing keys are detected after the
    // loop.
    var big: Boolean? = null
    var live: Boolean? = null
    var nabFavTotalTopics: Int? = null
    var nabFavVotedTopics: Int? = null
    var new: Boolean? = null
    var surveyExpirationDate: Date? = null
    var winnerYear: Int? = null
    var winners: Boolean? = null
    var year: Int? = null
    while (reader.hasNext()) {
      // Indices follow the order in options, so "winner_year" yields 6 and "year" yields 8. An
      // unlisted key yields -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails at once through unexpectedNull, naming both the Kotlin property and
          // the JSON key. A repeated key overwrites the earlier value.
          big = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("big", "big", reader)
        }
        1 -> {
          live = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("live", "live", reader)
        }
        2 -> nabFavTotalTopics = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nabFavTotalTopics", "nab_fav_total_topics", reader)
        3 -> nabFavVotedTopics = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("nabFavVotedTopics", "nab_fav_voted_topics", reader)
        4 -> {
          new = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new", reader)
        }
        5 -> surveyExpirationDate = dateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("surveyExpirationDate", "survey_expiration_date", reader)
        6 -> winnerYear = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("winnerYear", "winner_year", reader)
        7 -> {
          winners = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("winners", "winners", reader)
        }
        8 -> year = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("year", "year", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required checks run only after the object is closed. The first absent key in constructor
    // order, starting with big, raises missingProperty.
    reader.endObject()
    return SurveyMetadata(
        big = big ?: throw Util.missingProperty("big", "big", reader),
        live = live ?: throw Util.missingProperty("live", "live", reader),
        nabFavTotalTopics = nabFavTotalTopics ?:
            throw Util.missingProperty("nabFavTotalTopics", "nab_fav_total_topics", reader),
        nabFavVotedTopics = nabFavVotedTopics ?:
            throw Util.missingProperty("nabFavVotedTopics", "nab_fav_voted_topics", reader),
        new = new ?: throw Util.missingProperty("new", "new", reader),
        surveyExpirationDate = surveyExpirationDate ?:
            throw Util.missingProperty("surveyExpirationDate", "survey_expiration_date", reader),
        winnerYear = winnerYear ?:
            throw Util.missingProperty("winnerYear", "winner_year", reader),
        winners = winners ?: throw Util.missingProperty("winners", "winners", reader),
        year = year ?: throw Util.missingProperty("year", "year", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SurveyMetadata?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every member is written, since all nine fields are non-null.
    writer.beginObject()
    writer.name("big")
    booleanAdapter.toJson(writer, value.big)
    writer.name("live")
    booleanAdapter.toJson(writer, value.live)
    writer.name("nab_fav_total_topics")
    intAdapter.toJson(writer, value.nabFavTotalTopics)
    writer.name("nab_fav_voted_topics")
    intAdapter.toJson(writer, value.nabFavVotedTopics)
    writer.name("new")
    booleanAdapter.toJson(writer, value.new)
    writer.name("survey_expiration_date")
    dateAdapter.toJson(writer, value.surveyExpirationDate)
    writer.name("winner_year")
    intAdapter.toJson(writer, value.winnerYear)
    writer.name("winners")
    booleanAdapter.toJson(writer, value.winners)
    writer.name("year")
    intAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
