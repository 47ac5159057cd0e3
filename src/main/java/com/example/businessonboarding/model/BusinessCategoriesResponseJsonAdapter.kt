/*
 * Moshi adapter that reads and writes BusinessCategoriesResponse as an object with one key,
 * taggable_topics, handing the list to Moshi's adapter for List<BusinessCategory>. Reading records
 * in a bit mask which constructor arguments were found. It then calls the data class's synthetic
 * defaults constructor by reflection, so a missing key falls back to the declared empty list.
 */
package com.example.businessonboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessCategoriesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taggable_topics")

  private val listOfBusinessCategoryAdapter: JsonAdapter<List<BusinessCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, BusinessCategory::class.java), emptySet(), "taggableTopics")

  @Volatile
  private var constructorRef: Constructor<BusinessCategoriesResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BusinessCategoriesResponse").append(')') }

  override fun fromJson(reader: JsonReader): BusinessCategoriesResponse {
    var taggableTopics: List<BusinessCategory>? = null
    // A set bit means that argument was absent; -1 starts with every bit set. Reading the key
    // clears bit 0, turning -1 into -2, and the constructor then uses the parsed list instead of
    // emptyList().
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than falling back to the default.
          taggableTopics = listOfBusinessCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taggableTopics", "taggable_topics", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped along with their values, so extra fields from the server do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflective lookup runs on the first parse and is then cached in the volatile field;
    // parallel first calls may each do the lookup, which only repeats the work.
    val localConstructor: Constructor<BusinessCategoriesResponse> = this.constructorRef ?: BusinessCategoriesResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that tells the synthetic constructor apart from
    // the public one.
    return localConstructor.newInstance(
        taggableTopics,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: BusinessCategoriesResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taggable_topics")
    listOfBusinessCategoryAdapter.toJson(writer, value.taggableTopics)
    writer.endObject()
  }
}
