/*
 * Reads and writes ReminderContent as a JSON object with snake_case keys. fromJson matches each
 * key against one option table and decodes it with a delegate adapter for its type. It also
 * records in a bit mask which properties were present. It then builds the object through a cached
 * reflective constructor that takes that mask and applies the Kotlin defaults for absent
 * properties. toJson writes all seven keys in a fixed order through the same delegates.
 */
package com.welrotra.remindernetworking.model

import com.welrotra.styledText.ColorModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReminderContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReminderContent>() {
  /**
   * The position of each name fixes the index selectName returns (0 to 6), so reordering names
   * must be matched in the when branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "guidelines", "hero_image", "buttons", "background_color", "tracking_tags")

  /**
   * One Text adapter is shared by title, description and guidelines.
   */
  private val nullableTextAdapter: JsonAdapter<Text?> = moshi.adapter(Text::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "heroImage")

  private val nullableListOfCtaButtonAdapter: JsonAdapter<List<CtaButton>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CtaButton::class.java), emptySet(),
      "buttons")

  private val nullableColorModelAdapter: JsonAdapter<ColorModel?> =
      moshi.adapter(ColorModel::class.java, emptySet(), "backgroundColor")

  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "trackingTags")

  @Volatile
  private var constructorRef: Constructor<ReminderContent>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReminderContent").append(')')
    }

  override fun fromJson(reader: JsonReader): ReminderContent {
    // All bits start set, and key i clears bit i; for example, with only title and buttons
    // present, -1 with 0x1 and 0x10 cleared gives 0xFFFFFFEE (-18).
    var mask0 = -1
    var title: Text? = null
    var description: Text? = null
    var guidelines: Text? = null
    var heroImage: String? = null
    var buttons: List<CtaButton>? = null
    var backgroundColor: ColorModel? = null
    var trackingTags: Map<String, String?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableTextAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // supplied rather than defaulted.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          description = nullableTextAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          guidelines = nullableTextAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          heroImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          buttons = nullableListOfCtaButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          backgroundColor = nullableColorModelAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          trackingTags = nullableMapOfStringNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognized key and its whole value, nested or not, are discarded, so extra fields
          // do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The volatile field is read once into a local so the null check and the later use see the
    // same reference.
    var localConstructor: Constructor<ReminderContent>? = constructorRef
    if (localConstructor == null) {
      // This is the Kotlin defaults constructor: the seven properties, then the Int mask, then a
      // marker type; each set mask bit makes it use that property's default.
      localConstructor = ReminderContent::class.java.getDeclaredConstructor(Text::class.java,
          Text::class.java, Text::class.java, String::class.java, List::class.java, ColorModel::class.java,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // The marker argument is null; since every default is null, absent properties end up null as
    // well.
    return localConstructor.newInstance(
        title,
        description,
        guidelines,
        heroImage,
        buttons,
        backgroundColor,
        trackingTags,
        mask0,
        null
    )

  }

  override fun toJson(writer: JsonWriter, value: ReminderContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The delegates emit a JSON null for a null property, so whether its key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableTextAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableTextAdapter.toJson(writer, value.description)
    writer.name("guidelines")
    nullableTextAdapter.toJson(writer, value.guidelines)
    writer.name("hero_image")
    nullableStringAdapter.toJson(writer, value.heroImage)
    writer.name("buttons")
    nullableListOfCtaButtonAdapter.toJson(writer, value.buttons)
    writer.name("background_color")
    nullableColorModelAdapter.toJson(writer, value.backgroundColor)
    writer.name("tracking_tags")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value.trackingTags)
    writer.endObject()
  }
}
