/*
 * Reads and writes ContentResults as JSON with a required results list and an optional page_token.
 * fromJson records which constructor parameters were supplied in a bit mask. It then builds the
 * object through Kotlin's synthetic defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes both keys directly and does not use the mask.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "page_token")

  /**
   * ContentResult is an interface, so the Moshi instance must provide an adapter that can decode
   * its elements.
   */
  private val listOfContentResultAdapter: JsonAdapter<List<ContentResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentResult::class.java),
      emptySet(), "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  /**
   * Volatile makes a constructor cached on one thread visible to the others. Concurrent first
   * calls may each do the lookup and overwrite the field with an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<ContentResults>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentResults").append(')') }

  override fun fromJson(reader: JsonReader): ContentResults {
    var results: List<ContentResult>? = null
    var pageToken: String? = null
    // A set bit means the constructor default is used for that parameter.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> results = listOfContentResultAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("results", "results", reader)
        1 -> {
          pageToken = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffffd gives -3, which clears only bit 1, the second constructor parameter.
          // A page_token key, even with a null value, therefore replaces the default, while an
          // absent key leaves bit 1 set.
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor is looked up once and cached.
    val localConstructorRef: Constructor<ContentResults> = this.constructorRef
        ?: ContentResults::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The arguments are the two values, the mask and null for the marker parameter. A missing
    // results key throws missingProperty before newInstance is invoked.
    return localConstructorRef.newInstance(results ?: throw Util.missingProperty("results", "results", reader),
        pageToken, mask1, null)
  }

  /**
   * Both keys are written on every call, and a null pageToken is passed to the writer as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value: ContentResults?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfContentResultAdapter.toJson(writer, value.results)
    writer.name("page_token")
    nullableStringAdapter.toJson(writer, value.pageToken)
    writer.endObject()
  }
}
