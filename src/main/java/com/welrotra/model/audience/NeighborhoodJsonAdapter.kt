/*
 * Converts Neighborhood objects to and from JSON objects with snake_case keys through Moshi.
 * fromJson matches each key against the options table and decodes its value with a per-type
 * adapter built once in the constructor. It clears one mask bit per property it sees, then builds
 * the object through a reflected constructor that takes that mask and is cached after the first
 * call. toJson writes the same seven keys from the object's properties.
 */
package com.welrotra.model.audience

import com.welrotra.map.NeighborhoodBundle
import com.welrotra.model.CentroidModel
import com.welrotra.network.ApiConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NeighborhoodJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Neighborhood>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for name
   * through 6 for polygon_geometry, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "id",
      "neighbor_count",
      "lock_status",
      "centroid",
      "distance_to_current_user_neighborhood", "polygon_geometry")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "neighborCount")

  private val nullableAPINeighborhoodLockStatusAdapter:
      JsonAdapter<ApiConstants.APINeighborhoodLockStatus?> =
      moshi.adapter(ApiConstants.APINeighborhoodLockStatus::class.java, emptySet(), "lockStatus")

  private val nullableCentroidModelAdapter: JsonAdapter<CentroidModel?> =
      moshi.adapter(CentroidModel::class.java, emptySet(), "centroid")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distanceToCurrentUserNeighborhood")

  private val nullableNeighborhoodBundleAdapter: JsonAdapter<NeighborhoodBundle?> =
      moshi.adapter(NeighborhoodBundle::class.java, emptySet(), "polygonGeometry")

  /**
   * Looked up on the first fromJson call and reused after that; Volatile makes the stored value
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Neighborhood>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Neighborhood").append(')') }

  override fun fromJson(reader: JsonReader): Neighborhood {
    var _name: String? = null
    // The 0 placeholders only satisfy the constructor's parameter types; if the key is absent, the
    // mask bit stays set and the constructor's default is used instead.
    var id: Long? = 0L
    var neighborCount: Int? = 0
    var lockStatus: ApiConstants.APINeighborhoodLockStatus? = null
    var centroid: CentroidModel? = null
    var distanceToCurrentUserNeighborhood: Float? = 0f
    var polygonGeometry: NeighborhoodBundle? = null
    // Each cleared bit marks a property read from JSON; the synthetic constructor
    // applies the default value for every bit still set.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _name = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          // An explicit JSON null for a non-null property throws a JsonDataException naming both
          // the property and the key; nullable properties such as name accept null and still clear
          // their bit, so null replaces the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          neighborCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborCount",
              "neighbor_count", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          lockStatus = nullableAPINeighborhoodLockStatusAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          centroid = nullableCentroidModelAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          distanceToCurrentUserNeighborhood = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("distanceToCurrentUserNeighborhood",
              "distance_to_current_user_neighborhood", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          polygonGeometry = nullableNeighborhoodBundleAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          // Unknown keys are consumed, name and value, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = this.constructorRef
    // Example: input with only id and centroid clears bits 2 and 16, leaving mask -19, so the
    // other five properties take their defaults.
    val result = if (localConstructorRef == null) {
      // The parameter list is the seven property types in declaration order, then the Int mask and
      // the marker type; Long, Int and Float resolve to primitive classes here.
      val localVal = Neighborhood::class.java.getDeclaredConstructor(String::class.java, Long::class.java, Int::class.java, ApiConstants.APINeighborhoodLockStatus::class.java, CentroidModel::class.java, Float::class.java, NeighborhoodBundle::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localVal
      localVal
    } else {
      localConstructorRef }.newInstance(_name, id, neighborCount, lockStatus, centroid,
        distanceToCurrentUserNeighborhood, polygonGeometry, mask, null)
    return result
  }

  override fun toJson(writer: JsonWriter, value: Neighborhood?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys go out in the same order as the options table; null nullable values are written as JSON
    // null, which Moshi omits along with its key unless the writer serializes nulls.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value._name)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("neighbor_count")
    intAdapter.toJson(writer, value.neighborCount)
    writer.name("lock_status")
    nullableAPINeighborhoodLockStatusAdapter.toJson(writer, value.lockStatus)
    writer.name("centroid")
    nullableCentroidModelAdapter.toJson(writer, value.centroid)
    writer.name("distance_to_current_user_neighborhood")
    floatAdapter.toJson(writer, value.distanceToCurrentUserNeighborhood)
    writer.name("polygon_geometry")
    nullableNeighborhoodBundleAdapter.toJson(writer, value.polygonGeometry)
    writer.endObject()
  }
}
