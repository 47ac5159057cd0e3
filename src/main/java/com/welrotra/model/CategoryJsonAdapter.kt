/*
 * Converts Category to and from JSON with Moshi, handing each value to a long, int or
 * nullable-string adapter. fromJson marks which keys appeared in a bit mask, then builds the
 * object through the default-argument constructor so that absent keys take the data class
 * defaults. toJson writes all six keys in a fixed order.
 */
package com.welrotra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * The position of each name here is the case number selectName returns in fromJson, so this
   * order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "photo", "color",
      "support_count", "name_plural")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "supportCount")

  /**
   * The reflective constructor is looked up on the first fromJson and cached; it is volatile so
   * that other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
    }

  override fun fromJson(reader: JsonReader): Category {
    var id: Long? = 0L
    var name: String? = null
    var photo: String? = null
    var color: String? = null
    var supportCount: Int? = 0
    var namePlural: String? = null
    // With every bit set, every parameter takes its default. Each key found clears its own bit,
    // from id at bit 0 to name_plural at bit 5. For JSON holding only name, the mask ends as
    // 0xfffffffd, so name comes from the reader and the other five come from defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the non-null id throws instead of being stored.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          photo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          supportCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("supportCount", "support_count", reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          namePlural = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is found by the six field types plus an int mask and a marker type; this
    // signature selects the default-argument constructor, which replaces each flagged value with
    // its default.
    val localConstructor: Constructor<Category> = this.constructorRef ?:
        Category::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(id, name, photo, color, supportCount, namePlural, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      // Only non-null values are accepted; callers who need null support wrap this adapter with
      // nullSafe().
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value.photo)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("support_count")
    intAdapter.toJson(writer, value.supportCount)
    writer.name("name_plural")
    nullableStringAdapter.toJson(writer, value.namePlural)
    writer.endObject()
  }
}
