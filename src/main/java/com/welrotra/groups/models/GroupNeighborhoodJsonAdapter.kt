/*
 * Converts a GroupNeighborhood to and from a JSON object with five keys, sharing one String
 * adapter for the three text fields. fromJson reads the values into nullable locals and rejects
 * JSON nulls and missing keys. It then calls the synthetic defaults constructor, which is looked
 * up once by reflection and cached, so the transient isSelected gets its declared default. toJson
 * writes the same five keys and never writes isSelected.
 */
package com.welrotra.groups.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GroupNeighborhoodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupNeighborhood>() {
  /**
   * selectName maps each key to its index here, 0 to 4, matching the when branches, and returns -1
   * for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "city", "state",
      "neighbor_count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "neighborCount")

  @Volatile
  private var constructorRef: Constructor<GroupNeighborhood>? = null

  /**
   * The capacity 39 is the exact length of "GeneratedJsonAdapter(GroupNeighborhood)": 21 + 17 + 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GroupNeighborhood").append(')') }

  public override fun fromJson(reader: JsonReader): GroupNeighborhood {
    // Every local starts null, so any key absent from the JSON ends in missingProperty when the
    // object is built.
    var id_: Long? = null
    var name_: String? = null
    var city_: String? = null
    var state_: String? = null
    var neighborCount_: Int? = null
    // The transient isSelected always falls back to its default value.
    val mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull right away; a repeated key keeps only its last value.
        0 -> id_ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> city_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        3 -> state_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        4 -> neighborCount_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborCount",
            "neighbor_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup uses eight types: the six parameters, then the Int mask and the
    // DefaultConstructorMarker.
    val localConstructor: Constructor<GroupNeighborhood> = this.constructorRef ?:
        GroupNeighborhood::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The false is ignored: isSelected is the sixth parameter, so its bit is 5 (value 32), which
    // -1 has set, and the constructor replaces it with true. Bits for parameters without defaults
    // have no effect.
    return localConstructor.newInstance(
        id_ ?: throw Util.missingProperty("id", "id", reader),
        name_ ?: throw Util.missingProperty("name", "name", reader),
        city_ ?: throw Util.missingProperty("city", "city", reader),
        state_ ?: throw Util.missingProperty("state", "state", reader),
        neighborCount_ ?: throw Util.missingProperty("neighborCount", "neighbor_count",
            reader),
        false,
        mask0,
        null
    )
  }

  /**
   * Because isSelected is never written, reading this output back resets it to true.
   */
  public override fun toJson(writer: JsonWriter, value: GroupNeighborhood?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("neighbor_count")
    intAdapter.toJson(writer, value.neighborCount)
    writer.endObject()
  }
}
