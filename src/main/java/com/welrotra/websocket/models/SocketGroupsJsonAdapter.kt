/*
 * Converts SocketGroups to and from JSON by hand. It reads and writes a single "group_ids" array
 * of strings through a nested list adapter that it gets from Moshi.
 */
package com.welrotra.websocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SocketGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<SocketGroups>() {

  private val options = JsonReader.Options.of("group_ids")

  private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
      String::class.java), setOf(), "groupIds")

  /**
   * Capacity 34 matches the result: 21 characters of "GeneratedJsonAdapter(", 12 of "SocketGroups"
   * and one ")".
   */
  public override fun toString(): String = buildString (34) {
    append("GeneratedJsonAdapter(").append("SocketGroups").append(')')
  }

  public override fun fromJson(reader: JsonReader): SocketGroups {
    var _reader = reader
    var groupIds: List<String>? = null
    reader.beginObject()
    while (_reader.hasNext()) {
      // selectName gives 0 for "group_ids" and -1 for any other name, whose value is skipped; a
      // repeated key keeps its last value.
      when (_reader.selectName(options)) {
        0 -> {
          groupIds = listOfStringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("groupIds",
              "group_ids", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
      _reader = reader
    }
    reader.endObject()
    // An absent key throws missingProperty here, while an explicit JSON null was already rejected
    // with unexpectedNull inside the loop.
    return SocketGroups(
      groupIds = groupIds ?: throw Util.missingProperty("groupIds", "group_ids", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SocketGroups?) {
    // A null value is rejected because this adapter only writes non-null objects; nullable writes
    // must go through nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group_ids")
    listOfStringAdapter.toJson(writer, value.groupIds)
    writer.endObject()
  }
}
