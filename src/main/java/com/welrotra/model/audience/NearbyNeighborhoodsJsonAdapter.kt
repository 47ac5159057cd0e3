/*
 * Converts between JSON objects and NearbyNeighborhoods with Moshi, mapping snake_case keys to the
 * four constructor parameters. fromJson reads keys in any order and records which ones were
 * present in a bit mask. It then builds the object through a cached reflective constructor, which
 * fills the absent parameters with their declared defaults. toJson writes all four keys in a fixed
 * order, and both set fields share one adapter.
 */
package com.welrotra.model.audience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearbyNeighborhoodsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NearbyNeighborhoods>() {
  /**
   * selectName returns each name's index in this list, so the order must match branches 0 to 3 in
   * fromJson; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "neighbor_count", "available_neighborhood_ids",
      "neighborhood_ids")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "neighborCount")

  private val mutableSetOfLongAdapter: JsonAdapter<MutableSet<Long>> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java, Long::class.javaObjectType), emptySet(),
          "availableNeighborhoodIds")

  @Volatile
  private var constructorRef: Constructor<NearbyNeighborhoods>? = null

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("NearbyNeighborhoods").append(')')
  }

  override fun fromJson(reader: JsonReader): NearbyNeighborhoods {
    // These are placeholders. An absent key's value is still passed, but its set mask bit makes
    // the constructor use the declared default.
    var id: Long? = 0
    var neighborCount: Int? = 0
    var availableNeighborhoodIds: MutableSet<Long>? = null
    var neighborhoodIds: MutableSet<Long>? = null
    reader.beginObject()
    // All bits start set, and bit n is cleared when option n is read. Reading only id and
    // neighbor_count gives -1 and ~1 and ~2 = -4 (0xfffffffc), so both sets take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id of com.welrotra.model.audience.NearbyNeighborhoods is non-null.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // neighborCount of com.welrotra.model.audience.NearbyNeighborhoods is non-null.
          neighborCount = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("neighborCount", "neighbor_count", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // availableNeighborhoodIds of com.welrotra.model.audience.NearbyNeighborhoods is non-null.
          availableNeighborhoodIds = mutableSetOfLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableNeighborhoodIds", "available_neighborhood_ids", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // neighborhoodIds of com.welrotra.model.audience.NearbyNeighborhoods is non-null.
          neighborhoodIds = mutableSetOfLongAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("neighborhoodIds", "neighborhood_ids", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is the synthetic constructor Kotlin generates for default arguments: the four values,
    // then the mask, then a marker passed as null.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<NearbyNeighborhoods> = this.constructorRef ?:
        NearbyNeighborhoods::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        MutableSet::class.java, MutableSet::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        id,
        neighborCount, 
        availableNeighborhoodIds,
        neighborhoodIds,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NearbyNeighborhoods?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("neighbor_count")
    intAdapter.toJson(writer, value.neighborCount)
    writer.name("available_neighborhood_ids")
    // toMutableSet copies each set into a new MutableSet so it matches the adapter's type, leaving
    // the stored set untouched.
    mutableSetOfLongAdapter.toJson(writer, value.availableNeighborhoodIds.toMutableSet())
    writer.name("neighborhood_ids")
    mutableSetOfLongAdapter.toJson(writer, value.neighborhoodIds.toMutableSet())
    writer.endObject()
  }
}
