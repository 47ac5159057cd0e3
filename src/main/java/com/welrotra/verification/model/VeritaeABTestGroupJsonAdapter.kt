/*
 * Converts between VeritaeABTestGroup and a JSON object whose only recognised key is test_group,
 * mapped to the testGroup property. Reading skips every other key and requires test_group to be
 * present and non-null. Writing emits only test_group.
 */
package com.welrotra.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi pre-generated adapter for [VeritaeABTestGroup].
 */
class VeritaeABTestGroupJsonAdapter(moshi: Moshi) : JsonAdapter<VeritaeABTestGroup>() {
  private val options = JsonReader.Options.of("test_group")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "testGroup")

  override fun toString(): String {
    return "GeneratedJsonAdapter(VeritaeABTestGroup)"
  }

  override fun fromJson(reader: JsonReader): VeritaeABTestGroup {
    var testGroup: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the adapter throws here; if test_group is repeated, the last value is
        // kept.
        0 -> testGroup = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("testGroup", "test_group", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"other":1} the loop skips every key and testGroup stays null, so missingProperty
    // reports both testGroup and test_group.
    return VeritaeABTestGroup(testGroup = testGroup
        ?: throw Util.missingProperty("testGroup", "test_group", reader))
  }

  override fun toJson(writer: JsonWriter, value: VeritaeABTestGroup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("test_group")
    stringAdapter.toJson(writer, value.testGroup)
    writer.endObject()
  }
}
