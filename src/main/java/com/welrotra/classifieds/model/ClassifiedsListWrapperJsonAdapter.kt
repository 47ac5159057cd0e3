/*
 * Reads and writes a ClassifiedsListWrapper as a JSON object with one "classifieds" array, and
 * hands the list itself to a Moshi adapter for List<Classified>. fromJson collects the field and a
 * bit mask, then builds the object through a reflectively found defaults constructor cached in
 * constructorRef. toJson always writes the field.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedsListWrapperJsonAdapter(moshi: Moshi) :
  JsonAdapter<ClassifiedsListWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("classifieds")

  private val listOfClassifiedAdapter: JsonAdapter<List<Classified>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Classified::class.java),
      emptySet(), "classifieds")

  /**
   * Cached once found. Volatile lets other threads see the cached value, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClassifiedsListWrapper>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ClassifiedsListWrapper").append(')') }

  override fun fromJson(reader: JsonReader): ClassifiedsListWrapper {
    var classifieds: List<Classified>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          classifieds = listOfClassifiedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifieds",
              "classifieds", reader)
          // Clearing bit 0 marks classifieds as supplied. If the key is absent, mask0 stays -1 and
          // the constructor uses the parameter's default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ClassifiedsListWrapper> = this.constructorRef ?:
        ClassifiedsListWrapper::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // classifieds may still be null here when the key was absent, and the set mask bit keeps that
    // null from being used.
    return localConstructor.newInstance(classifieds, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ClassifiedsListWrapper?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifieds")
    listOfClassifiedAdapter.toJson(writer, value.classifieds)
    writer.endObject()
  }
}
