/*
 * Reads and writes SurveyWinnerBusiness as JSON while keeping the class's default values for keys
 * that are absent. fromJson records each key it sees by clearing one bit in a mask. It then calls
 * the constructor Kotlin provides for default arguments, which is looked up once by reflection and
 * cached in constructorRef. That constructor substitutes the default wherever a bit is still set.
 * toJson writes all seven keys in a fixed order.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [SurveyWinnerBusiness].
 */
internal class SurveyWinnerBusinessJsonAdapter(moshi: Moshi) : JsonAdapter<SurveyWinnerBusiness>() {
  /**
   * Indices 0 to 6 here are both the branch numbers in fromJson and the bit positions cleared in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
      "address", "url_slug", "hearts", "is_winner")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hearts")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isWinner")

  @Volatile
  private var constructorRef: Constructor<SurveyWinnerBusiness>? = null

  override fun fromJson(reader: JsonReader): SurveyWinnerBusiness {
    var id: Long? = null
    var name: String? = null
    var avatarUrl: String? = null
    var address: String? = null
    var urlSlug: String? = null
    var hearts: Int? = null
    var isWinner: Boolean? = null
    // All bits start set (-1), meaning every property takes its default until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Clears bit 0 for id. A key present with a JSON null still clears its bit, so "id":
          // null yields null rather than the default 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          urlSlug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hearts = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isWinner = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // Copy the volatile field into a local so it can be smart-cast
    val constructor = constructorRef
    // Parameter types are the seven properties, then the Int mask and the marker type, matching
    // the constructor Kotlin provides for calls with default arguments.
    val localConstructor = if (constructor == null) {
      // Reflection needed only for the first time
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = SurveyWinnerBusiness::class.java.getDeclaredConstructor(Long::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
      localConstructorRef
    } else {
      constructor
    }
    // Example: for {"name":"A","hearts":3}, bits 1 and 5 are cleared, so mask0 is 0xffffffdd. name
    // and hearts take the read values, id gets 0, isWinner gets false and the other strings get
    // null. The trailing null fills the marker parameter.
    return localConstructor.newInstance(id, name, avatarUrl, address, urlSlug, hearts, isWinner, mask0, null)
  }

  /**
   * Writes every key in the same order as options, including properties whose value is null; a
   * null object itself is refused.
   */
  override fun toJson(writer: JsonWriter, value: SurveyWinnerBusiness?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("url_slug")
    nullableStringAdapter.toJson(writer, value.urlSlug)
    writer.name("hearts")
    nullableIntAdapter.toJson(writer, value.hearts)
    writer.name("is_winner")
    nullableBooleanAdapter.toJson(writer, value.isWinner)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SurveyWinnerBusiness").append(')')
  }
}
