/*
 * Converts BusinessResults to and from JSON, where "results" is a required list of BusinessResult
 * objects and "page_token" is optional and may be null. fromJson records in a bitmask which
 * parameters were read. It then calls Kotlin's default-argument constructor with that mask, so an
 * absent page_token takes the default declared in BusinessResults instead of null. That
 * constructor is looked up by reflection once and cached in a volatile field shared across calls
 * and threads.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BusinessResultsJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "page_token")

  private val listOfBusinessResultAdapter: JsonAdapter<List<BusinessResults.BusinessResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BusinessResults.BusinessResult::class.java), emptySet(), "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  /**
   * Concurrent first calls may each look the constructor up, which yields equivalent results, and
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessResults>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BusinessResults").append(')') }

  public override fun fromJson(reader: JsonReader): BusinessResults {
    var results: List<BusinessResults.BusinessResult>? = null
    var pageToken: String? = null
    // Bits set for parameters that were not read and should take their default values
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = listOfBusinessResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("results", "results", reader)
        1 -> {
          pageToken = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3, which tells the constructor that pageToken was
          // supplied, so an explicit JSON null stays null instead of being replaced by the
          // default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<BusinessResults> = this.constructorRef ?:
        BusinessResults::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // For {"results":[]}, mask0 stays -1 and the pageToken default applies; the trailing null
    // fills the marker parameter.
    return localConstructor.newInstance(
        results ?: throw Util.missingProperty("results", "results", reader),
        pageToken,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: BusinessResults?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfBusinessResultAdapter.toJson(writer, value.results)
    writer.name("page_token")
    // A null pageToken is written as JSON null, so "page_token" is always present in the output.
    nullableStringAdapter.toJson(writer, value.pageToken)
    writer.endObject()
  }
}
