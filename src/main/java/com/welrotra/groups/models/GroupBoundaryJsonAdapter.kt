/*
 * Converts a GroupBoundary to and from a JSON object with the keys nearby_neighborhoods,
 * neighborhood and discussion_post_ab_test_value, passing each value to an adapter taken from the
 * Moshi instance. fromJson gathers values into nullable locals and tracks in a bit mask which
 * defaulted parameters were supplied. It then builds the object through the synthetic defaults
 * constructor, which it finds by reflection once and caches. toJson writes the three keys in a
 * fixed order.
 */
package com.welrotra.groups.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GroupBoundaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupBoundary>() {
  /**
   * The order matters: selectName returns a matched key's index in this list, which the when
   * branches in fromJson depend on, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nearby_neighborhoods",
      "neighborhood", "discussion_post_ab_test_value")

  private val listOfGroupNeighborhoodAdapter: JsonAdapter<List<GroupNeighborhood>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupNeighborhood::class.java),
      emptySet(), "nearbyNeighborhoods")

  private val groupNeighborhoodAdapter: JsonAdapter<GroupNeighborhood> =
      moshi.adapter(GroupNeighborhood::class.java, emptySet(), "neighborhood")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "discussionPost")

  /**
   * The field is volatile so a constructor found on one thread is seen by the others, and a race
   * only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GroupBoundary>? = null

  /**
   * The capacity 35 is the exact length of "GeneratedJsonAdapter(GroupBoundary)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GroupBoundary").append(')') }

  public override fun fromJson(reader: JsonReader): GroupBoundary {
    // The false is only a placeholder: if the key is absent, bit 2 stays set and the constructor
    // substitutes the declared default.
    var discussionPost_: Boolean? = false
    var nearbyNeighborhoods_: List<GroupNeighborhood>? = null
    var neighborhood_: GroupNeighborhood? = null
    // Bit set = parameter falls back to its default value in the synthetic constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here, while an absent key throws missingProperty later; a repeated
        // key overwrites the earlier value.
        0 -> nearbyNeighborhoods_ = listOfGroupNeighborhoodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("nearbyNeighborhoods", "nearby_neighborhoods", reader)
        1 -> neighborhood_ = groupNeighborhoodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("neighborhood",
            "neighborhood", reader)
        // 0xfffffffb clears bit 2 (value 4), the third parameter's bit, so the mask goes from -1
        // to -5.
        2 -> {
          discussionPost_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discussionPost",
              "discussion_post_ab_test_value", reader)
          // discussionPost was present, so it does not use its default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the three properties, then the Int mask and a
    // DefaultConstructorMarker, so it is looked up with five types and called with a trailing
    // null.
    val localConstructor: Constructor<GroupBoundary> = this.constructorRef ?:
        GroupBoundary::class.java.getDeclaredConstructor(List::class.java,
        GroupNeighborhood::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        nearbyNeighborhoods_ ?: throw
            Util.missingProperty("nearbyNeighborhoods", "nearby_neighborhoods", reader),
        neighborhood_ ?: throw Util.missingProperty("neighborhood", "neighborhood",
            reader),
        discussionPost_,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: GroupBoundary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nearby_neighborhoods")
    listOfGroupNeighborhoodAdapter.toJson(writer, value.nearbyNeighborhoods)
    writer.name("neighborhood")
    groupNeighborhoodAdapter.toJson(writer, value.neighborhood)
    writer.name("discussion_post_ab_test_value")
    booleanAdapter.toJson(writer, value.discussionPost)
    writer.endObject()
  }
}
