/*
 * Reads and writes Building objects as JSON objects with the keys name, id, neighbor_count,
 * plot_ids and member_count. fromJson matches each key against a prebuilt option list and decodes
 * it with a per-type delegate adapter. For every field it sees, it clears a bit in a mask. It then
 * calls Building's defaults-aware constructor, found by reflection once and cached, so absent
 * fields take the class defaults. toJson writes all five fields in a fixed order.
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

@Suppress(
  "RedundantVisibilityModifier",
  "DuplicatedCode",
  "UNCHECKED_CAST",
  "RemoveExplicitTypeArguments",
  "AccidentalOctal",
  "SpellCheckingInspection",
  "ACCEPTANCE_TEST_ANNOTATION_WITHOUT_EMPTY_LINE"
)
class BuildingJsonAdapter(moshi: Moshi) : JsonAdapter<Building>() {
  /**
   * Option order fixes the branch numbers in fromJson: name is 0 and member_count is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "neighbor_count", "plot_ids", "member_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

  /**
   * Shared by neighbor_count and member_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "neighborCount")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java,
      Long::class.javaObjectType), emptySet(), "plotIds")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Building>? =
      null

  override fun toString(): String {
    return StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("Building").append(')')
        .toString()
  }

  override fun fromJson(reader: JsonReader): Building {
    var _name: String? = null
    // These starting values are placeholders: for a missing key the mask bit stays set and the
    // constructor substitutes its own default.
    var id: Long? = 0L
    var neighborCount: Int? = 0
    var plotIds: List<Long>? = null
    var memberCount: Int? = 0
    // A set bit marks a field absent from the JSON, which the constructor then fills with its default
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name and value together, without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is kept as null rather than replaced by the default, because the
          // mask bit is still cleared.
          _name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // Unlike name and plot_ids, an explicit null id fails the parse with a JsonDataException
          // naming both the property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          neighborCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("neighborCount", "neighbor_count", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          plotIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          memberCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("memberCount", "member_count", reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Signature is the five properties, one Int mask and then the marker type; five fields fit in
    // a single mask int.
    val localConstructor = constructorRef ?:
        Building::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    // Example: JSON holding only "id": 12 leaves mask0 at -1 with bit 0x2 cleared, so the object
    // keeps id 12 and defaults to name "", zero counts and null plotIds.
    return localConstructor.newInstance(_name, id, neighborCount, plotIds, memberCount, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Building?) {
    // This adapter refuses a null Building outright.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value._name)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("neighbor_count")
    intAdapter.toJson(writer, value.neighborCount)
    writer.name("plot_ids")
    nullableListOfLongAdapter.toJson(writer, value.plotIds)
    writer.name("member_count")
    intAdapter.toJson(writer, value.memberCount)
    writer.endObject()
  }
}
