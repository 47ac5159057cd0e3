/*
 * Converts SmartLink objects to and from JSON objects through Moshi. fromJson matches each key by
 * its index in options and reads the value through one of two string adapters, one that rejects
 * null and one that accepts it. It records each key it sees in a bit mask, then builds the object
 * through a reflected constructor that is looked up once and cached in constructorRef. toJson
 * writes the six keys in a fixed order.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SmartLinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmartLink>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson and their
   * mask bits depend on this order; reordering the names alone would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title", 
      "description", 
      "url",
      "display_url", 
      "image_key", 
      "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Used for image_key and image_url, where a JSON null is read and stored as null instead of
   * causing an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imageKey")

  /**
   * Set on the first fromJson call and reused afterward; because it is volatile, a constructor
   * stored by one thread is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SmartLink>? = null

  public override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(")
    append("SmartLink")
    append(')')
  }

  /**
   * Example: {"title":"a","url":"b"} clears bits 0 and 2, leaving mask0 as 0xFFFFFFFA, so the
   * constructor keeps "a" and "b" and uses the declared defaults for the other four properties. If
   * a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): SmartLink {
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var displayUrl: String? = null
    var imageKey: String? = null
    var imageUrl: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title, description, url or display_url throws; only a missing key falls
        // back to the default empty string.
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // description
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          // url
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          // displayUrl
          displayUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayUrl",
              "display_url", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          // imageKey
          imageKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          // imageUrl
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every property whose mask bit is still set
    val localConstructor: Constructor<SmartLink> = this.constructorRef ?:
        SmartLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        title,
        description,
        url,
        displayUrl,
        imageKey,
        imageUrl,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: SmartLink?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including those that still hold their defaults, so reading the
    // output back clears all six mask bits.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("display_url")
    stringAdapter.toJson(writer, value.displayUrl)
    writer.name("image_key")
    nullableStringAdapter.toJson(writer, value.imageKey)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
