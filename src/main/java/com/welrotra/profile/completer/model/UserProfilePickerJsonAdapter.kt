/*
 * Converts UserProfilePicker to and from a JSON object with six keys. fromJson reads the keys in
 * any order through shared per-type adapters and records in a bitmask which keys it saw. It then
 * passes the values and the mask to the data class's default-arguments constructor, found by
 * reflection, so keys that were absent take the Kotlin defaults. toJson writes all six keys in a
 * fixed order.
 */
package com.welrotra.profile.completer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter to parse json into UserProfilePicker model.
 */
class UserProfilePickerJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfilePicker>() {
  /**
   * The order of this list matters because selectName returns the index here, which fromJson
   * matches as 0 to 5, and an unmatched key gives -1.
   */
  private val options = JsonReader.Options.of(
    "id",
    "name",
    "category",
    "is_user_defined",
    "creation_date",
    "is_displayed"
  )

  /**
   * Each adapter serves every field of its type: longAdapter handles id and creationDate, and
   * booleanAdapter handles both flags.
   */
  private val longAdapter = moshi.adapter<Long>(
    Long::class.javaPrimitiveType,
    emptySet(),
    "id"
  )
  private val nullableStringAdapter = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "name"
  )

  private val intAdapter = moshi.adapter<Int>(
    Int::class.javaPrimitiveType,
    emptySet(),
    "category"
  )
  private val booleanAdapter = moshi.adapter<Boolean>(
    Boolean::class.javaPrimitiveType,
    emptySet(),
    "isUserDefined"
  )

  // Cached synthetic default-arguments constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<UserProfilePicker>? = null

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("UserProfilePicker").append(')')
  }

  override fun fromJson(reader: JsonReader): UserProfilePicker {
    // These starting values are only placeholders, because for any key that is never read its mask
    // bit stays set and the constructor uses the Kotlin default instead.
    var id: Long? = 0L
    var name: String? = null
    var category: Int? = 0
    var isUserDefined: Boolean? = false
    var creationDate: Long? = 0L
    var isDisplayed: Boolean? = false

    // With all bits set, every parameter defaults, and each key that is read clears its bit; for
    // example, {"name":"x"} clears only 0x2, so mask is -3 and the other five fields take their
    // defaults.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (
        reader.selectName(options)
      ) {
        0 -> {
          id = longAdapter.fromJson(reader)
          // A JSON null for a non-nullable field stops parsing with the exception from
          // Util.unexpectedNull, which names both the property and the JSON key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask = mask and 0x1.inv()
        }
        1 -> {
          // name is nullable, so an explicit JSON null is stored without error.
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          category = intAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
          mask = mask and 0x4.inv()
        }
        3 -> {
          isUserDefined = booleanAdapter.fromJson(reader)
          if (isUserDefined == null) {
            throw Util.unexpectedNull(
              "isUserDefined",
              "is_user_defined",
              reader
            )
          }
          mask = mask and 0x8.inv()
        }
        4 -> {
          creationDate = longAdapter.fromJson(reader)
          if (creationDate == null) {
            throw Util.unexpectedNull(
              "creationDate",
              "creation_date",
              reader
            )
          }
          mask = mask and 0x10.inv()
        }
        5 -> {
          isDisplayed = booleanAdapter.fromJson(reader)
          if (isDisplayed == null) {
            throw Util.unexpectedNull(
              "isDisplayed",
              "is_displayed",
              reader
            )
          }
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup runs on the first parse and is then cached, and if two threads race here, each
    // simply looks up the same constructor.
    val localConstructor: Constructor<UserProfilePicker> = this.constructorRef
      ?: UserProfilePicker::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that follows the mask.
    return localConstructor.newInstance(
        id,
        name,
        category,
        isUserDefined,
        creationDate,
        isDisplayed,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserProfilePicker?) {
    // A null value is rejected, so callers that need to write nulls wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("category")
    intAdapter.toJson(writer, value.category)
    writer.name("is_user_defined")
    booleanAdapter.toJson(writer, value.isUserDefined)
    writer.name("creation_date")
    longAdapter.toJson(writer, value.creationDate)
    writer.name("is_displayed")
    booleanAdapter.toJson(writer, value.isDisplayed)
    writer.endObject()
  }
}
