/*
 * Converts JSON objects with "description" and "profile_photos" keys to and from NearbyLeads.
 * fromJson reads each key through its own delegate adapter and records in a bitmask which keys
 * appeared. It then builds the object through a reflected constructor that applies Kotlin defaults
 * for the missing keys. That constructor is looked up once and cached in constructorRef. toJson
 * always writes both keys.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NearbyLeadsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NearbyLeads>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "profile_photos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "profilePhotos")

  @Volatile
  private var constructorRef: Constructor<NearbyLeads>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NearbyLeads").append(')')
  }

  override fun fromJson(reader: JsonReader): NearbyLeads {
    var description: String? = null
    var profilePhotos: List<String>? = null
    // Every bit starts set, which means "use the default", and a bit is cleared when its key is
    // read. With only description present, -1 and 1.inv() gives -2, so bit 1 stays set and
    // profilePhotos gets its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is rejected with an error naming both the property and the JSON key,
          // while an absent key falls back to the default.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          profilePhotos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "profilePhotos", "profile_photos", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Finds the Kotlin constructor variant that takes the mask plus a trailing marker argument,
    // which is passed as null below. @Volatile lets other threads see the cached reference once it
    // is stored.
    val localConstructor: Constructor<NearbyLeads> = this.constructorRef
        ?: NearbyLeads::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        description,
        profilePhotos,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NearbyLeads?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("profile_photos")
    listOfStringAdapter.toJson(writer, value.profilePhotos)
    writer.endObject()
  }
}
