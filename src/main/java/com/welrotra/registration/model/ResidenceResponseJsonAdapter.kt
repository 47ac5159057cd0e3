/*
 * Converts between JSON and ResidenceResponse, whose object has one "matches" key holding a list
 * that Moshi's List<Residence> adapter reads and writes. fromJson records in a bit mask whether
 * "matches" was seen. It then builds the object through the data class's defaults-aware
 * constructor, reached by reflection. As a result, a missing key yields the declared empty list,
 * while an explicit JSON null throws. Any other key is skipped along with its value, and the
 * constructor is looked up on first use and then kept in a volatile field.
 */
package com.welrotra.registration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResidenceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ResidenceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("matches")

  private val listOfResidenceAdapter: JsonAdapter<List<Residence>> = moshi.adapter(Types.newParameterizedType(List::class.java, Residence::class.java), emptySet(), "matches")

  @Volatile
  private var constructorRef: Constructor<ResidenceResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResidenceResponse").append(')') }

  override fun fromJson(reader: JsonReader): ResidenceResponse {
    var matches: List<Residence>? = null
    // Every set bit tells the constructor to use that parameter's default. Reading "matches"
    // clears bit 0, e.g. -1 and 1.inv() = -2, so the parsed list is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          matches = listOfResidenceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matches", "matches", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ResidenceResponse> = this.constructorRef ?: ResidenceResponse::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that sets this constructor apart from the
    // public one.
    return localConstructor.newInstance(
        matches,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ResidenceResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("matches")
    listOfResidenceAdapter.toJson(writer, value.matches)
    writer.endObject()
  }
}
