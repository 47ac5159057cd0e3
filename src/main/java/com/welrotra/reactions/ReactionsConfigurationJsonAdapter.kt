/*
 * Converts ReactionsConfiguration to and from a JSON object whose only required field is the
 * reactions array. Parsing of each element is handed to a List<Reaction> adapter obtained from
 * Moshi, so each Reaction is read by whatever adapter Moshi holds for it. This class checks only
 * the outer object's shape.
 */
package com.welrotra.reactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ReactionsConfiguration(
 *   val reactions: List<Reaction>
 * )
 * ```
 */
public class ReactionsConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionsConfiguration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reactions")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would erase.
   */
  private val listOfReactionAdapter: JsonAdapter<List<com.welrotra.reactions.Reaction>> = moshi.adapter(Types.newParameterizedType(List::class.java, com.welrotra.reactions.Reaction::class.java), kotlin.collections.emptySet(), "reactions")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReactionsConfiguration").append(')')
  }

  override fun fromJson(reader: JsonReader): ReactionsConfiguration {
    var reactions: List<com.welrotra.reactions.Reaction>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here, but an empty array is accepted as an empty list.
        0 -> reactions = listOfReactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactions", "reactions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws only after the whole object has been read.
    return ReactionsConfiguration(
        reactions = reactions ?: throw Util.missingProperty("reactions", "reactions", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ReactionsConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reactions")
    listOfReactionAdapter.toJson(writer, value_.reactions)
    writer.endObject()
  }
}
