/*
 * Reads and writes ClassifiedNamplusListing as a JSON object with seven keys, and hands each value
 * to a nullable Moshi adapter for its type. fromJson keeps the values in locals and clears one
 * mask bit for each key it meets. It then passes the values and the mask to the class's
 * default-arguments constructor, which is found by reflection once and cached. toJson writes the
 * same seven keys in a fixed order. The position of each key in options decides which case in
 * fromJson handles it, so the list and the cases must change together.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedNamplusListingJsonAdapter(moshi: Moshi) : JsonAdapter<ClassifiedNamplusListing>() {
  /**
   * A key's index in this list is what selectName returns. JSON keys differ from property names:
   * tracking_id fills requestId, creative_format_type fills adType and server_type fills
   * adServerType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("creative_format_type",
      "server_type", "creative_id", "line_item_id", "tracking_id", "bid", "creative")

  /**
   * Both Int keys share this adapter, and the three String keys share the String adapter below.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "adType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creativeId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "bid")

  private val nullableNamplusCreativeAdapter: JsonAdapter<NamplusCreative?> =
      moshi.adapter(NamplusCreative::class.java, emptySet(), "creative")

  @Volatile
  private var constructorRef: Constructor<ClassifiedNamplusListing>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ClassifiedNamplusListing").append(')') }

  override fun fromJson(reader: JsonReader): ClassifiedNamplusListing {
    // All 32 bits start set, and a bit that stays set tells the constructor to use that property's
    // default. For example, JSON holding only bid and creative clears bits 5 and 6, giving -1 - 32
    // - 64 = -97.
    var mask0 = -1
    var adType: Int? = null
    var adServerType: Int? = null
    var creativeId: String? = null
    var lineItemId: String? = null
    var requestId: String? = null
    var bid: Double? = null
    var creative: NamplusCreative? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null instead of
          // its default.
          adType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          adServerType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          creativeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          lineItemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          requestId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          bid = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          creative = nullableNamplusCreativeAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    return if (localConstructorRef == null) {
      // The parameter types must match the constructor exactly: the seven property types, then the
      // int mask, then the marker. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      val constructorRef:Constructor<ClassifiedNamplusListing> =
        ClassifiedNamplusListing::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, NamplusCreative::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      constructorRef.newInstance(adType, adServerType, creativeId, lineItemId, requestId, bid, creative, mask0,
          null)
    } else {
      localConstructorRef.newInstance(adType, adServerType, creativeId, lineItemId, requestId, bid, creative,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ClassifiedNamplusListing?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property is null; whether the null actually appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("creative_format_type")
    nullableIntAdapter.toJson(writer, value.adType)
    writer.name("server_type")
    nullableIntAdapter.toJson(writer, value.adServerType)
    writer.name("creative_id")
    nullableStringAdapter.toJson(writer, value.creativeId)
    writer.name("line_item_id")
    nullableStringAdapter.toJson(writer, value.lineItemId)
    writer.name("tracking_id")
    nullableStringAdapter.toJson(writer, value.requestId)
    writer.name("bid")
    nullableDoubleAdapter.toJson(writer, value.bid)
    writer.name("creative")
    nullableNamplusCreativeAdapter.toJson(writer, value.creative)
    writer.endObject()
  }
}
