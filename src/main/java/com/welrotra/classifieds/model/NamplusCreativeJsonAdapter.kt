/*
 * Converts NamplusCreative objects to and from JSON objects with Moshi. fromJson reads each known
 * key through one shared nullable-string adapter and clears a bit in an Int mask for each key it
 * sees. It then calls a NamplusCreative constructor, found by reflection, that also takes that
 * mask, so absent keys get the class's default values. toJson writes all eight keys in a fixed
 * order. The constructor is looked up on the first parse and kept in a volatile field for later
 * calls.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NamplusCreativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NamplusCreative>() {
  /**
   * Key order matters: selectName returns the index of the matched key in this list, and those
   * indexes are both the when branches and the mask bit numbers in fromJson, so inserting a key in
   * the middle shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("headline", "sponsor_name",
      "sponsor_logo", "canvas_image", "clickthrough_url", "call_to_action", "price", "old_price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  /**
   * Filled on the first fromJson call; two threads parsing at once may each look the constructor
   * up, and either one stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NamplusCreative>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NamplusCreative").append(')') }

  override fun fromJson(reader: JsonReader): NamplusCreative {
    var headline: String? = null
    var sponsorName: String? = null
    var sponsorLogo: String? = null
    var canvasImage: String? = null
    var clickthroughUrl: String? = null
    var callToAction: String? = null
    var price: String? = null
    var oldPrice: String? = null
    // All bits start set, and a bit is cleared once its key is read, even when the value is JSON
    // null. An explicit null therefore replaces the default, while a missing key keeps it.
    // Example: an object with only headline and price clears bits 0 and 6, leaving the other six
    // parameters on their defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          sponsorName = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          sponsorLogo = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          canvasImage = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          clickthroughUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          callToAction = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          oldPrice = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NamplusCreative> = this.constructorRef ?:
        NamplusCreative::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      headline,
      sponsorName,
      sponsorLogo,
      canvasImage,
      clickthroughUrl,
      callToAction,
      price,
      oldPrice,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: NamplusCreative?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, `value`.headline)
    writer.name("sponsor_name")
    nullableStringAdapter.toJson(writer, `value`.advertiserName)
    writer.name("sponsor_logo")
    nullableStringAdapter.toJson(writer, `value`.advertiserLogo)
    writer.name("canvas_image")
    nullableStringAdapter.toJson(writer, `value`.canvasImage)
    writer.name("clickthrough_url")
    nullableStringAdapter.toJson(writer, `value`.clickthroughUrl)
    writer.name("call_to_action")
    nullableStringAdapter.toJson(writer, `value`.callToAction)
    writer.name("price")
    nullableStringAdapter.toJson(writer, `value`.price)
    writer.name("old_price")
    nullableStringAdapter.toJson(writer, `value`.oldPrice)
    writer.endObject()
  }
}
