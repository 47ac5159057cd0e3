/*
 * Converts ClassifiedsTargetingInfo to and from a JSON object with "category" and "intended_slot"
 * keys. fromJson reads whichever keys appear and records each one seen as a cleared bit in mask0.
 * It then passes the values and the mask to the defaults constructor, which is looked up once and
 * cached in constructorRef. toJson always writes both keys.
 */
package com.welrotra.classifieds.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClassifiedsTargetingInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClassifiedsTargetingInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "intended_slot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "intendedSlot")

  @Volatile
  private var constructorRef: Constructor<ClassifiedsTargetingInfo>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ClassifiedsTargetingInfo").append(')') }

  override fun fromJson(reader: JsonReader): ClassifiedsTargetingInfo {
    var category: String? = null
    // The 0 only fills the primitive parameter and is ignored while bit 1 of mask0 stays set.
    var intendedSlot: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for either key throws instead of falling back to the default.
          intendedSlot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intendedSlot",
              "intended_slot", reader)
          // Clearing bit 1 marks intended_slot as supplied. For input {"category":"cars"}, mask0
          // ends as 0xfffffffe, so category is "cars" and intendedSlot takes
          // DEFAULT_INTENDED_SLOT, -1.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ClassifiedsTargetingInfo> = this.constructorRef ?:
        ClassifiedsTargetingInfo::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(category, intendedSlot, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ClassifiedsTargetingInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("intended_slot")
    intAdapter.toJson(writer, value.intendedSlot)
    writer.endObject()
  }
}
