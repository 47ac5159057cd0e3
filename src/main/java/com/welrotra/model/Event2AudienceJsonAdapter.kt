/*
 * Converts Event2Audience to and from a JSON object with the keys type, group_id and
 * neighborhood_ids, and hands each value to a Moshi adapter obtained once at construction. Reading
 * notes which defaulted keys appeared in a bit mask, then builds the object through Kotlin's
 * default-argument constructor, which is found by reflection and cached.
 */
package com.welrotra.model

import com.welrotra.network.ApiConstants.APIAudienceType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "unused",
    "RedundantExplicitType",
    "LocalVariableName"
)

class Event2AudienceJsonAdapter(moshi: Moshi) : JsonAdapter<Event2Audience>() {
  @Volatile
  private var constructorRef: Constructor<Event2Audience>? = null

  /**
   * selectName returns the position of the matching key in this list, or -1 for any other key;
   * fromJson skips that key along with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "group_id", "neighborhood_ids")

  private val nullableAPIAudienceTypeAdapter: JsonAdapter<APIAudienceType?> = moshi.adapter(APIAudienceType::class.java, emptySet(), "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "groupId")

  private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(), "neighborhoodIds")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Event2Audience").append(')')
      }

  override fun fromJson(reader: JsonReader): Event2Audience {
    // When group_id is absent, its mask bit stays set and the constructor uses the declared
    // default of 0 instead of this value.
    var groupId: Long? = 0L
    reader.beginObject()
    // All bits start set: bit 0 means type is absent and bit 1 means group_id is absent. For
    // example, a body with only group_id clears bit 1, which gives -3, so type defaults to null.
    var _mask0 = -1
    var type: APIAudienceType? = null
    var neighborhoodIds: MutableList<Long>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableAPIAudienceTypeAdapter.fromJson(reader)
          _mask0 = _mask0 and 1.inv()
        }
        1 -> {
          groupId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "group_id", reader)
          _mask0 = _mask0 and 2.inv()
        }
        2 -> {
          // neighborhood_ids has no default, so it has no mask bit. A JSON null throws here, and a
          // missing key throws at construction.
          neighborhoodIds = mutableListOfLongAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("neighborhoodIds", "neighborhood_ids", reader)
        }
      }
    }
    reader.endObject()
    val localConstructor = this.constructorRef
        ?: Event2Audience::class.java.getDeclaredConstructor(APIAudienceType::class.java, Long::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        groupId,
        neighborhoodIds ?: throw Util.missingProperty("neighborhoodIds", "neighborhood_ids", reader),
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Event2Audience?) {
    // A null value is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableAPIAudienceTypeAdapter.toJson(writer, value.type)
    writer.name("group_id")
    longAdapter.toJson(writer, value.groupId)
    writer.name("neighborhood_ids")
    mutableListOfLongAdapter.toJson(writer, value.neighborhoodIds)
    writer.endObject()
  }
}
