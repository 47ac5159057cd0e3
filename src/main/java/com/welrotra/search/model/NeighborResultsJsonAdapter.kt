/*
 * Moshi adapter for NeighborResults. fromJson reads results and page_token and records in a bit
 * mask whether page_token appeared. It then builds the object through Kotlin's defaults
 * constructor, found by reflection and cached, so an absent page_token takes the class default.
 * toJson writes both keys.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class NeighborResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NeighborResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "page_token")

  private val listOfNeighborResultAdapter: JsonAdapter<List<NeighborResults.NeighborResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NeighborResults.NeighborResult::class.java), emptySet(), "results")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  /**
   * 37 characters: 21 for the prefix, 15 for "NeighborResults" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NeighborResults").append(')') }

  /**
   * The constructor is cached across calls; two threads may both look it up on first use, and
   * either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<NeighborResults>? = null

  public override fun fromJson(reader: JsonReader): NeighborResults {
    var results: List<NeighborResults.NeighborResult>? = null
    var pageToken: String? = null
    // Bit 1 stays set while page_token is absent, so the constructor applies its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          results = listOfNeighborResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
              "results", reader)
        }
        1 -> {
          pageToken = nullableStringAdapter.fromJson(reader)
          // 2.inv() has every bit set except the one with value 2, so -1 becomes -3. An explicit
          // null still clears the bit.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The extra Int and marker parameters select the synthetic constructor that applies defaults
    // for bits left set.
    val constructorRef = this.constructorRef ?:
        NeighborResults::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // A missing results key throws before construction, and the marker argument is passed as null.
    return constructorRef.newInstance(
        results ?: throw Util.missingProperty("results", "results", reader),
        pageToken,
        mask0,
        null
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value: NeighborResults?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfNeighborResultAdapter.toJson(writer, value.results)
    writer.name("page_token")
    nullableStringAdapter.toJson(writer, value.pageToken)
    writer.endObject()
  }
}
