/*
 * Reads and writes SavedClassifiedWrapper JSON through Moshi, handing the list and the meta value
 * to adapters taken from the Moshi instance. fromJson walks the object's names and matches them
 * against options. It records in a bit mask which fields with defaults were present, then builds
 * the instance through Kotlin's default-argument constructor, which it looks up by reflection and
 * caches. toJson writes both fields in a fixed order.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.Classified
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedClassifiedWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedClassifiedWrapper>() {

  /**
   * Index order matters: selectName returns 0 for classifieds and 1 for meta, matching the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifieds",
      "meta")

  private val listOfClassifiedAdapter: JsonAdapter<List<Classified>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Classified::class.java),
      emptySet(), "classifieds")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  /**
   * Set by the first fromJson call and reused afterwards; volatile so other threads see the stored
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SavedClassifiedWrapper>? = null

  override fun toString(): String {
      return (StringBuilder(44)).append("GeneratedJsonAdapter(").append("SavedClassifiedWrapper").append(')').toString()
  }

  override fun fromJson(reader: JsonReader): SavedClassifiedWrapper {
      var classifieds: List<Classified>? = null
      var meta: Meta? = null
      // Starts with all bits set, meaning every parameter with a default uses it; bit 0 belongs to
      // classifieds.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  classifieds = listOfClassifiedAdapter.fromJson(reader)
                  if (classifieds == null) {
                      throw Util.unexpectedNull("classifieds", "classifieds", reader)
                  }
                  // Clear the default bit for "classifieds" once it is present.
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  meta = metaAdapter.fromJson(reader)
                  if (meta == null) {
                      throw Util.unexpectedNull("meta", "meta", reader)
                  }
              }
              -1 -> {
                  // Unknown name, skip.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      val localConstructor = this.constructorRef ?:
          SavedClassifiedWrapper::class.java.getDeclaredConstructor(List::class.java, Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // If classifieds never appeared, it is null here but bit 0 is still set, so the constructor
      // substitutes emptyList(); for an object holding only meta, mask stays -1. A missing meta
      // throws instead, since it has no default.
      return localConstructor.newInstance(classifieds, meta ?: throw Util.missingProperty("meta", "meta", reader), mask, null)
  }

  override fun toJson(writer: JsonWriter, value: SavedClassifiedWrapper?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("classifieds")
      listOfClassifiedAdapter.toJson(writer, value.classifieds)
      writer.name("meta")
      metaAdapter.toJson(writer, value.meta)
      writer.endObject()
  }
}
