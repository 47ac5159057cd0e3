/*
 * Reads and writes a NeighborhoodBoundaryWrapper as a JSON object whose only recognised key,
 * neighborhoods, maps strings to NeighborhoodBundle objects. The map adapter is requested from
 * Moshi as Map<String, NeighborhoodBundle>, so each value goes through whichever
 * NeighborhoodBundle adapter that Moshi instance supplies. fromJson skips every other key and
 * builds the result through a cached reflected constructor.
 */
package com.welrotra.map.repository

import com.welrotra.map.NeighborhoodBundle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborhoodBoundaryWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NeighborhoodBoundaryWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("neighborhoods")

  private val mapOfStringNeighborhoodBundleAdapter: JsonAdapter<Map<String, NeighborhoodBundle>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      NeighborhoodBundle::class.java), emptySet(), "neighborhoods")

  @Volatile
  private var constructorRef: Constructor<NeighborhoodBoundaryWrapper>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NeighborhoodBoundaryWrapper").append(')')
    }

  override fun fromJson(reader: JsonReader): NeighborhoodBoundaryWrapper {
    var neighborhoods: Map<String, NeighborhoodBundle>? = null
    // If neighborhoods is absent, bit 0 stays set and the constructor uses the property's default.
    // If it is present, the bit is cleared and mask0 becomes -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for neighborhoods throws instead of falling back to the default.
        0 -> {
          // @Json(name = "neighborhoods")
					neighborhoods = mapOfStringNeighborhoodBundleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("neighborhoods", "neighborhoods", reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
		val localConstructor = constructorRef ?:
        NeighborhoodBoundaryWrapper::class.java.getDeclaredConstructor(
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
					constructorRef = it
				}
    // The final null fills the marker parameter that selects the constructor which takes the mask.
    return localConstructor.newInstance(
        neighborhoods,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NeighborhoodBoundaryWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The neighborhoods key is always written, and its entries go through the same
    // NeighborhoodBundle adapter that is used for reading.
    writer.beginObject()
    writer.name("neighborhoods")
    mapOfStringNeighborhoodBundleAdapter.toJson(writer, value.neighborhoods)
    writer.endObject()
  }
}
