/*
 * Converts Plot objects to and from JSON objects with the keys id, centroid, occupancy_status and
 * address, handing each value to an adapter taken from the Moshi instance passed in. fromJson
 * reads the keys in any order and records in a bit mask which ones appeared. It then builds the
 * Plot through a reflected constructor that fills every absent property with its Kotlin default.
 * toJson writes all four keys back in a fixed order.
 */
package com.welrotra.model.map

import com.welrotra.model.CentroidModel
import com.welrotra.network.ApiConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Plot>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * order: id is 0, centroid is 1, occupancy_status is 2 and address is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "centroid",
        "occupancy_status", "address")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val centroidModelAdapter: JsonAdapter<CentroidModel> =
        moshi.adapter(CentroidModel::class.java, emptySet(), "centroid")

    private val plotOccupancyStatusAdapter: JsonAdapter<ApiConstants.PlotOccupancyStatus> =
        moshi.adapter(ApiConstants.PlotOccupancyStatus::class.java, emptySet(), "occupancyStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Looked up on the first fromJson call and reused afterwards. It is volatile so other threads
     * see the cached value, and if two threads race, both only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Plot>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Plot").append(')')
    }

    override fun fromJson(reader: JsonReader): Plot {
        var id: Long? = 0L
        var centroid: CentroidModel? = null
        var occupancyllStatus: ApiConstants.PlotOccupancyStatus? = null
        var address: String? = null
        // Every bit starts set, which means "use the default", and each key that is read clears
        // its own bit. Example: JSON with only id and centroid gives -1 and ~1 and ~2 = -4, so
        // occupancy status and address fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but null throws through Util.unexpectedNull for id,
                    // centroid and occupancy_status; address is the only one that may be null.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    centroid = centroidModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "centroid", "centroid", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    occupancyllStatus = plotOccupancyStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "occupancyStatus", "occupancy_status", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Invoke the synthetic defaults constructor with the mask of present values.
        val localConstructor = constructorRef ?: Plot::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            CentroidModel::class.java,
            ApiConstants.PlotOccupancyStatus::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The last null fills the marker parameter. The 0L and null placeholders are ignored for
        // any property whose mask bit is still set.
        return localConstructor.newInstance(
            id,
            centroid,
            occupancyllStatus,
            address,
            mask0,
            null
        )
    }

    /**
     * Writes every property, including the address, in the same key order as the options list,
     * although fromJson does not depend on key order.
     */
    override fun toJson(writer: JsonWriter, value: Plot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("centroid")
        centroidModelAdapter.toJson(writer, value.centroid)
        writer.name("occupancy_status")
        plotOccupancyStatusAdapter.toJson(writer, value.occupancyStatus)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
