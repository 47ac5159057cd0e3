/*
 * Converts JSON objects with snake_case keys to RegistrationErrorResponse and back, using Moshi.
 * fromJson reads keys in any order into locals and records in a bit mask which keys appeared. It
 * then calls the class's Kotlin defaults constructor, looked up once by reflection and cached in
 * constructorRef, so any parameter with a default takes that default when its key is absent.
 * toJson writes all seven keys in a fixed order through the same delegate adapters.
 */
package com.welrotra.nuxReskin.model

import com.welrotra.map.NeighborhoodBundle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi type adapter for [RegistrationErrorResponse].
 */
class RegistrationErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationErrorResponse>() {

  /**
   * selectName returns an index into this list, and each branch of fromJson matches that index, so
   * inserting or reordering a name shifts every case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nwa_id", "error_code", "title",
      "url", "message", "button_title", "neighborhood_bundle")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "nwaId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")
  /**
   * One String adapter serves title, url, message and button_title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")
  private val neighborhoodBundleAdapter: JsonAdapter<NeighborhoodBundle?> =
      moshi.adapter(NeighborhoodBundle::class.java, emptySet(), "neighborhoodBundle")

  /**
   * Volatile lets a constructor cached by one thread be seen by the others. Concurrent first calls
   * may each do the lookup before one of them stores the result.
   */
  @Volatile
  private var constructorRef: Constructor<RegistrationErrorResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(RegistrationErrorResponse)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): RegistrationErrorResponse {
    // These starting values only matter when a key never appears. For a parameter with a default,
    // the still-set mask bit then makes the constructor use its own default instead.
    var nwaId: Long? = 0L
    var errorCode: Int? = 0
    var title: String? = null
    var url: String? = null
    var message: String? = null
    var buttonTitle: String? = null
    var neighborhoodBundle: NeighborhoodBundle? = null
    // A set bit tells the defaults constructor to use the default value for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, and its bit stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field throws via Util.unexpectedNull, naming both the
          // property and the JSON key, rather than falling back to a default.
          nwaId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nwaId", "nwa_id",
            reader)
          // Example: with only nwa_id and title present, bits 0 and 2 are cleared, so mask0 goes
          // from -1 to -2 and then to -6.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "error_code", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          buttonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonTitle",
            "button_title", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // Unlike the other fields, a JSON null is accepted here. Because the bit is still
          // cleared, null is passed through rather than the class default.
          neighborhoodBundle = neighborhoodBundleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects and arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looks up the synthetic constructor: the seven properties, then the int mask and the marker
    // type that keep its signature distinct from the primary constructor.
    val localConstructor: Constructor<RegistrationErrorResponse> = this.constructorRef
        ?: RegistrationErrorResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
            String::class.java, NeighborhoodBundle::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        nwaId,
        errorCode,
        title,
        url,
        message,
        buttonTitle,
        neighborhoodBundle,
        mask0,
        null
    )
  }

  /**
   * Rejects null up front; wrapping this adapter with nullSafe() makes it write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: RegistrationErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in options order. Whether a null bundle shows up as a
    // null entry depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("nwa_id")
    longAdapter.toJson(writer, value.nwaId)
    writer.name("error_code")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("button_title")
    stringAdapter.toJson(writer, value.buttonTitle)
    writer.name("neighborhood_bundle")
    neighborhoodBundleAdapter.toJson(writer, value.neighborhoodBundle)
    writer.endObject()
  }
}
