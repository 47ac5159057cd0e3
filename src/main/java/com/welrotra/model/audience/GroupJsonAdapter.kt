/*
 * Converts Group objects to and from JSON objects keyed name, id, neighbor_count and member_count.
 * fromJson reads each key into a local and records in a bit mask which keys arrived. It then
 * builds the Group through its defaults-aware constructor, which is looked up by reflection once
 * and cached. toJson writes all four keys in a fixed order.
 */
package com.welrotra.model.audience

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 is name, 1 is id, 2 is
   * neighbor_count and 3 is member_count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "neighbor_count",
      "member_count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "neighborCount")

  /**
   * The reflective lookup runs on the first parse and its result is reused; volatile makes the
   * stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Group>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Group)"

  override fun fromJson(reader: JsonReader): Group {
    var _name: String? = null
    var id: Long? = 0L
    var neighborCount: Int? = 0
    var memberCount: Int? = 0
    // Every bit starts set, and each key that is found clears its own bit. Bits still set tell the
    // constructor to use Group's declared default for that parameter. For JSON that holds only id,
    // mask0 ends as -1 with bit 1 cleared, which is -3, so the other three fields take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for id throws instead of falling back to the default; only a
          // missing key gets the default.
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
        3 -> {
          memberCount = intAdapter.fromJson(reader)
          if (memberCount == null) {
            throw Util.unexpectedNull("memberCount", "member_count", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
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
      this.constructorRef = Group::class.java.getDeclaredConstructor(String::class.java,
          Long::class.java,
          Int::class.java,
          Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructor
    }
    return result.newInstance(_name,
        id,
        neighborCount,
        memberCount,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Group?) {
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
    writer.name("member_count")
    intAdapter.toJson(writer, value.memberCount)
    writer.endObject()
  }
}
