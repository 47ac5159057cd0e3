/*
 * Reads and writes OnClickAction as a JSON object with "endpoint" and "redirect_link" keys. Both
 * values go through nullable delegate adapters, so JSON nulls are accepted. A bitmask records
 * which keys were seen, and a cached reflected constructor fills defaults for the rest. toJson
 * rejects a null OnClickAction but hands null fields to the delegates.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnClickActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnClickAction>() {
  /**
   * selectName returns the index of the matched key in this order, so 0 is endpoint and 1 is
   * redirect_link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoint", "redirect_link")

  private val nullableEndpointAdapter: JsonAdapter<Endpoint?> = moshi.adapter(Endpoint::class.java,
      emptySet(), "endpoint")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  @Volatile
  private var constructorRef: Constructor<OnClickAction>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OnClickAction").append(')')
  }

  override fun fromJson(reader: JsonReader): OnClickAction {
    var endpoint: Endpoint? = null
    var link: Link? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still clears bit 0, so the constructor receives null instead of
          // applying the default. Both defaults are null, so the result is the same either way.
          endpoint = nullableEndpointAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          link = nullableLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<OnClickAction> = this.constructorRef
        ?: OnClickAction::class.java.getDeclaredConstructor(Endpoint::class.java, Link::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        endpoint,
        link,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: OnClickAction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoint")
    nullableEndpointAdapter.toJson(writer, value.endpoint)
    writer.name("redirect_link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
