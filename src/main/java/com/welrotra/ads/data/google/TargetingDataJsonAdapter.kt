/*
 * Converts TargetingData to and from a JSON object with Moshi. Reading matches each key against a
 * fixed option list, decodes it with a per-field adapter and clears one mask bit per key seen. It
 * then builds the object through the data class's defaults constructor, so absent keys take their
 * declared defaults. Writing emits all five keys in fixed order, nulls included. The reflected
 * constructor is cached in a volatile field shared across calls.
 */
package com.welrotra.ads.data.google

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TargetingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TargetingData>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for kv through 4
   * for asid, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "kv",
      "ppid",
      "local_sub",
      "personalized_ads",
      "asid"
      )

  private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "userTargeting")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "ppid")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
      String::class.java), emptySet(), "localSub")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "personalizedAds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "asid")

  @Volatile
  private var constructorRef: Constructor<TargetingData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TargetingData").append(')')
  }

  override fun fromJson(reader: JsonReader): TargetingData {
    var userTargeting: Map<String, String>? = null
    var ppid: String? = null
    var localSub: Map<String, String>? = null
    var personalizedAds: Boolean? = null
    var asid: String? = null
    // All bits start set, meaning every parameter takes its default, and bit n is cleared when key
    // n is read; with only ppid and asid present, -1 and ~2 and ~16 gives -19.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // kv and ppid reject an explicit JSON null with an error naming both the property and
          // the key, while the other three keys accept null.
          userTargeting = mapOfStringNullableStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userTargeting", "kv", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          ppid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ppid", "ppid",
              reader)
          mask = mask and (2.inv())
        }
        2 -> {
          localSub = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          personalizedAds = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          asid = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types are the five properties, then the mask int and the marker type that selects
    // the Kotlin defaults constructor.
    constructorRef = constructorRef ?: TargetingData::class.java.getDeclaredConstructor(MutableMap::class.java,
        String::class.java, MutableMap::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Unread properties arrive as null here, and the constructor swaps in their defaults because
    // their mask bits are still set.
    return constructorRef!!.newInstance(userTargeting, ppid, localSub, personalizedAds, asid,
        mask, null)
  }

  override fun toJson(writer: JsonWriter, value: TargetingData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kv")
    mapOfStringNullableStringAdapter.toJson(writer, value.userTargeting)
    writer.name("ppid")
    stringAdapter.toJson(writer, value.ppid)
    writer.name("local_sub")
    nullableMapOfStringStringAdapter.toJson(writer, value.localSub)
    writer.name("personalized_ads")
    nullableBooleanAdapter.toJson(writer, value.personalizedAds)
    writer.name("asid")
    nullableStringAdapter.toJson(writer, value.asid)
    writer.endObject()
  }
}
