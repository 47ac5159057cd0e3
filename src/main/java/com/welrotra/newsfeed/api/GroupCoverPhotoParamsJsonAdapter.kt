/*
 * Converts GroupCoverPhotoParams to and from a JSON object with the keys name, about, delete_photo
 * and photo_s3. Reading matches each key by its index in options, skips unknown keys, and builds
 * the instance through the class's defaults constructor, which is looked up once and then cached.
 * Writing emits all four keys in a fixed order.
 */
package com.welrotra.newsfeed.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupCoverPhotoParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GroupCoverPhotoParams>() {

  /**
   * These indices are the branches of the when in fromJson, so reordering the names changes which
   * field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", 
      "about", "delete_photo", "photo_s3")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "deletePhoto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "photoS3")

  /**
   * Filled on the first fromJson and reused afterwards; a race between threads only repeats the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GroupCoverPhotoParams>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupCoverPhotoParams").append(')') }

  override fun fromJson(reader: JsonReader): GroupCoverPhotoParams {
    var name: String? = null
    var about: String? = null
    var deletePhoto: Boolean = false
    var photoS3: String? = null
    // All bits start set, and the defaults constructor treats a set bit as a request to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> about = nullableStringAdapter.fromJson(reader)
        2 -> {
          deletePhoto = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deletePhoto", "delete_photo", reader)
        // Clears bit 2 (value 4), the deletePhoto position, so an explicit delete_photo value
        // replaces the default; for example, -1 becomes -5.
        mask0 = mask0 and 0xfffffffb.toInt()
        }
        // A JSON null for photo_s3 is rejected here, and an absent key is caught after the loop.
        3 -> photoS3 = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("photoS3", "photo_s3", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<GroupCoverPhotoParams> = this.constructorRef ?:
        GroupCoverPhotoParams::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments are the four properties, then the mask, then null for the marker parameter; a
    // missing photo_s3 fails here with a missing-property error.
    return localConstructor.newInstance(
        name,
        about,
        deletePhoto,
        photoS3 ?: throw Util.missingProperty("photoS3", "photo_s3", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupCoverPhotoParams?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("about")
    nullableStringAdapter.toJson(writer, value.about)
    writer.name("delete_photo")
    booleanAdapter.toJson(writer, value.deletePhoto)
    writer.name("photo_s3")
    stringAdapter.toJson(writer, value.photoS3)
    writer.endObject()
  }
}
