/*
 * Converts NeighborhoodMapData to and from a JSON object with six keys, handing each value to a
 * Moshi adapter built once in the constructor. fromJson accepts keys in any order and stores them
 * in local variables. It records in a bit mask which keys appeared, then builds the object through
 * a reflectively found defaults constructor that is cached between calls. toJson writes all six
 * keys in a fixed order and rejects a null value.
 */
package com.welrotra.map.repository

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.UserLiteModel
import com.welrotra.model.audience.Building
import com.welrotra.model.map.Plot
import com.welrotra.model.map.Residence
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborhoodMapDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NeighborhoodMapData>() {
  /**
   * The index order here is what selectName returns and what the when branches 0 to 5 in fromJson
   * match, so adding or moving a key means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("residences", "buildings",
      "plots", "neighborhood_boundary", "neighbors", "current_user_plot_id")

  private val listOfResidenceAdapter: JsonAdapter<List<Residence>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Residence::class.java), emptySet(),
      "residences")

  private val listOfBuildingAdapter: JsonAdapter<List<Building>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Building::class.java), emptySet(),
      "buildings")

  private val listOfPlotAdapter: JsonAdapter<List<Plot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Plot::class.java), emptySet(),
      "plots")

  private val neighborhoodBundleAdapter: JsonAdapter<NeighborhoodBundle> =
      moshi.adapter(NeighborhoodBundle::class.java, emptySet(), "neighborhoodBoundary")

  private val mapOfStringUserLiteModelAdapter: JsonAdapter<Map<String, UserLiteModel>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      UserLiteModel::class.java), emptySet(), "neighbors")


  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "plotId")

  /**
   * Filled on the first fromJson and reused afterwards; Volatile makes the cached constructor
   * visible to other threads, and two threads racing here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NeighborhoodMapData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NeighborhoodMapData").append(')')
    }

  override fun fromJson(reader: JsonReader): NeighborhoodMapData {
    var residences: List<Residence>? = null
    var buildings: List<Building>? = null
    var plots: List<Plot>? = null
    var neighborhoodBoundary: NeighborhoodBundle? = null
    var neighbors: Map<String, UserLiteModel>? = null
    // When current_user_plot_id is missing, this 0L is still passed, but bit 5 of mask0 stays set,
    // so the constructor uses the parameter's default instead.
    var plotId: Long? = 0L
    // All 32 bits start set, and each key that is read clears its own bit. For a body holding only
    // plots and neighbors, bits 2 and 4 are cleared and mask0 ends as -21, leaving bits 0, 1, 3
    // and 5 set for the defaults constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName would
          // land inside the skipped value.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here, while an absent key only leaves its bit set in
          // mask0.
          residences = listOfResidenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("residences",
              "residences", reader)
          mask0 = mask0 and (1L shl 0).inv().toInt()
        }
        1 -> {
          buildings = listOfBuildingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildings",
              "buildings", reader)
          mask0 = mask0 and (1L shl 1).inv().toInt()
        }
        2 -> {
          plots = listOfPlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plots", "plots",
              reader)
          mask0 = mask0 and (1L shl 2).inv().toInt()
        }
        3 -> {
          neighborhoodBoundary = neighborhoodBundleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhoodBoundary",
              "neighborhood_boundary", reader)
          mask0 = mask0 and (1L shl 3).inv().toInt()
        }
        4 -> {
          neighbors = mapOfStringUserLiteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighbors",
              "neighbors", reader)
          mask0 = mask0 and (1L shl 4).inv().toInt()
        }
        5 -> {
          plotId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plotId",
              "current_user_plot_id", reader)
          mask0 = mask0 and (1L shl 5).inv().toInt()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<NeighborhoodMapData> = this.constructorRef ?:
        NeighborhoodMapData::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, List::class.java, NeighborhoodBundle::class.java,
            Map::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter; any local whose mask bit is still set is
    // replaced by that parameter's default.
    return localConstructor.newInstance(
        residences,
        buildings,
        plots,
        neighborhoodBoundary,
        neighbors,
        plotId,
        mask0,
        null
    )
  }

  /**
   * Keys are written under their JSON names, not the Kotlin property names, so fromJson can read
   * the output back.
   */
  override fun toJson(writer: JsonWriter, `value`: NeighborhoodMapData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("residences")
    listOfResidenceAdapter.toJson(writer, value.residences)
    writer.name("buildings")
    listOfBuildingAdapter.toJson(writer, value.buildings)
    writer.name("plots")
    listOfPlotAdapter.toJson(writer, value.plots)
    writer.name("neighborhood_boundary")
    neighborhoodBundleAdapter.toJson(writer, value.neighborhoodBoundary)
    writer.name("neighbors")
    mapOfStringUserLiteModelAdapter.toJson(writer, value.neighbors)
    writer.name("current_user_plot_id")
    longAdapter.toJson(writer, value.plotId)
    writer.endObject()
  }
}
