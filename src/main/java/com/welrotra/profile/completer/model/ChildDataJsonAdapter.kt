/*
 * Reads and writes ChildData JSON for Moshi. fromJson matches each key against options, records
 * which defaulted fields were present in a bit mask, then calls ChildData's synthetic
 * default-argument constructor through reflection so missing fields take their declared defaults.
 * toJson writes the four keys in a fixed order.
 */
package com.welrotra.profile.completer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChildDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChildData>() {

  /**
   * The reflective constructor lookup is cached here after the first parse; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ChildData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "date_of_birth", "photo")
  
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java, emptySet(), "id")
  
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateOfBirth")
  
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChildData").append(')') 
  }

  override fun fromJson(reader: JsonReader): ChildData {
    reader.beginObject()
    var id: Long? = 0L
    var name: String? = null
    var dateOfBirth: String? = null
    var photoUrl: String? = null
    // Each present key clears its bit: bit 0 id, bit 1 name, bit 2 dateOfBirth, and a set bit
    // tells the constructor to use the default. Example: JSON with only first_name and photo
    // leaves mask0 as 0xfffffffd, so id becomes -1 and dateOfBirth null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id or first_name throws rather than falling back to the
          // default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "first_name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // photoUrl has no default, so it has no mask bit; if absent it stays null.
        3 -> photoUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChildData> = this.constructorRef ?:
        ChildData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        id,
        name,
        dateOfBirth,
        photoUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChildData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.name)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value.photoUrl)
    writer.endObject()
  }
}
