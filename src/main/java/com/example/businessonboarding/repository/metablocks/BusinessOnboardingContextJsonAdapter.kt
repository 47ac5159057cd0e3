/*
 * Converts a BusinessOnboardingContext to and from a JSON object with three required keys. Reading
 * matches each key against a prebuilt options table and hands its value to either a shared String
 * adapter or a ClaimingBusinessContext adapter from Moshi. The object is built only after
 * endObject. Writing emits the three keys in a fixed order.
 */
package com.example.businessonboarding.repository.metablocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BusinessOnboardingContextJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessOnboardingContext>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 2 rely on this
   * order; reordering the names would swap the fields they fill.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "entry_source",
      "claiming_business")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val claimingBusinessContextAdapter: JsonAdapter<ClaimingBusinessContext> =
      moshi.adapter(ClaimingBusinessContext::class.java, emptySet(), "claiming_business")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BusinessOnboardingContext").append(')') }

  override fun fromJson(reader: JsonReader): BusinessOnboardingContext {
    var id: String? = null
    var entry_source: String? = null
    var claiming_business: ClaimingBusinessContext? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws at once rather than leaving the field
        // unset.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> entry_source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entry_source",
            "entry_source", reader)
        2 -> claiming_business = claimingBusinessContextAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("claiming_business", "claiming_business", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared throw missingProperty here. A repeated key keeps its last value, so
    // {"id":"a","id":"b",...} yields id "b".
    return BusinessOnboardingContext(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        entry_source = entry_source ?: throw Util.missingProperty("entry_source", "entry_source",
            reader),
        claiming_business = claiming_business ?: throw Util.missingProperty("claiming_business",
            "claiming_business", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessOnboardingContext?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("entry_source")
    stringAdapter.toJson(writer, value.entry_source)
    writer.name("claiming_business")
    claimingBusinessContextAdapter.toJson(writer, value.claiming_business)
    writer.endObject()
  }
}
