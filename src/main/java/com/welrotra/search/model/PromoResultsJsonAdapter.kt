/*
 * Converts PromoResults to and from a JSON object with the keys "results" and "page_token".
 * fromJson reads keys in any order, skips unknown ones, and records which defaultable parameters
 * were seen in a bitmask. It then builds the object through a reflected default-argument
 * constructor, so a missing page_token takes the class's default value. That constructor is looked
 * up once and cached in a volatile field shared by later calls. toJson writes both keys in a fixed
 * order.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoResults>() {
  /**
   * Each index returned by selectName follows this order (0 is results, 1 is page_token), so
   * reordering the names would swap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "page_token")

  private val listOfPromoResultAdapter: JsonAdapter<List<PromoResults.PromoResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromoResults.PromoResult::class.java),
      emptySet(), "results")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pageToken")

  /**
   * Filled on the first fromJson call and reused afterwards; being volatile, other threads see the
   * stored reference, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoResults>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PromoResults").append(')') }

  override fun fromJson(reader: JsonReader): PromoResults {
    var _reader = reader
    var results: List<PromoResults.PromoResult>? = null
    var pageToken: String? = null
    // All bits set means every defaultable parameter counts as absent; seeing page_token clears
    // bit 1, so -1 becomes -3.
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for results fails here, while a missing results key fails only
          // after the loop.
          results = listOfPromoResultAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("results",
              "results", _reader)
        }
        1 -> {
          pageToken = nullableStringAdapter.fromJson(_reader)
          // Marks page_token as present so its default value is not applied.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // This signature (list, string, int mask, marker) matches Kotlin's synthetic constructor for
    // default arguments, which reads the mask to decide which defaults to apply.
    val localConstructor: Constructor<PromoResults> = this.constructorRef
        ?: PromoResults::class.java.getDeclaredConstructor(List::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The trailing null fills the marker parameter; the mask passed here keeps pageToken's default
    // only when the key never appeared.
    return localConstructor.newInstance(
        results ?: throw Util.missingProperty("results", "results", _reader),
        pageToken,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoResults?) {
    // Null values are rejected here; callers needing them must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfPromoResultAdapter.toJson(writer, value.results)
    writer.name("page_token")
    nullableStringAdapter.toJson(writer, value.pageToken)
    writer.endObject()
  }
}
