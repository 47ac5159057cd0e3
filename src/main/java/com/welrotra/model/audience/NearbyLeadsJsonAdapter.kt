/*
 * Converts NearbyLeads to and from JSON objects keyed neighborhood_count, id and neighbor_count.
 * fromJson records in a bit mask which keys arrived and passes it to the NearbyLeads
 * defaults-aware constructor, which is looked up by reflection once and cached. toJson writes all
 * three keys in a fixed order.
 */
package com.welrotra.model.audience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearbyLeadsJsonAdapter(moshi: Moshi) : JsonAdapter<NearbyLeads>() {
  private val options: JsonReader.Options = JsonReader.Options.of("neighborhood_count",
      "id",
      "neighbor_count")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "neighborhoodCount")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<NearbyLeads>? = null

  override fun toString(): String = "GeneratedJsonAdapter(NearbyLeads)"

  override fun fromJson(reader: JsonReader): NearbyLeads {
    var neighborhoodCount: Int? = 0
    var id: Long? = 0L
    var neighborCount: Int? = 0
    // Each key that is found clears its bit (1, 2 or 4), and bits left set make the constructor
    // apply the declared defaults. For {"neighbor_count": 5}, mask0 becomes -5, so
    // neighborhoodCount is 0 and id is -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          neighborhoodCount = intAdapter.fromJson(reader)
          // An explicit JSON null throws instead of using the default of 0; only a missing key
          // yields the default.
          if (neighborhoodCount == null) {
            throw Util.unexpectedNull("neighborhoodCount", "neighborhood_count", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          // A JSON null id is rejected, not turned into the default -1.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          neighborCount = intAdapter.fromJson(reader)
          if (neighborCount == null) {
            throw Util.unexpectedNull("neighborCount", "neighbor_count", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor = this.constructorRef
    val result = if (localConstructor == null) {
      // The two parameters after the three fields are the mask and the marker, matching the
      // argument list passed to newInstance below.
      this.constructorRef = NearbyLeads::class.java.getDeclaredConstructor(Int::class.java,
          Long::class.java,
          Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructor
    }
    // The constructor ignores the zero placeholders for missing keys, because their mask bits are
    // still set.
    return result.newInstance(neighborhoodCount,
        id,
        neighborCount,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: NearbyLeads?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("neighborhood_count")
    intAdapter.toJson(writer, value.neighborhoodCount)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("neighbor_count")
    intAdapter.toJson(writer, value.neighborCount)
    writer.endObject()
  }
}
