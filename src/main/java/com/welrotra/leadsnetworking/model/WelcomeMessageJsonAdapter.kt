/*
 * Converts WelcomeMessage to and from a JSON object keyed by the snake_case names in options.
 * fromJson walks the object once, storing each recognised value in a local and clearing that key's
 * bit in mask0. The values and mask then go to the Kotlin default-arguments constructor, looked up
 * once by reflection and cached. That constructor fills every property whose bit is still set from
 * its declared default. toJson writes all nine keys in a fixed order through the same delegate
 * adapters.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WelcomeMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WelcomeMessage>() {

  /**
   * Key order matters: selectName returns the position in this list, which picks the when branch
   * and the mask bit (position n clears bit 1 shl n).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("author_name", "author_id", "last_updated_date", "name_format",
          "salutation", "subject", "body", "is_live", "cc_sender")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "authorName")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "authorId")

  private val nullableWelcomeMessageNameFormatAdapter: JsonAdapter<WelcomeMessageNameFormat?> =
      moshi.adapter<WelcomeMessageNameFormat?>(WelcomeMessageNameFormat::class.java, emptySet(),
          "nameFormat")

  /**
   * Used for salutation, subject and body; in fromJson a JSON null for any of them throws instead
   * of falling back to the empty default.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "salutation")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLive")

  @Volatile
  private var constructorRef: Constructor<WelcomeMessage>? = null

  override fun fromJson(reader: JsonReader): WelcomeMessage {
    var authorName: String? = null
    var authorId: Long? = null
    var lastUpdatedDate: String? = null
    // A name_format key present with JSON null clears bit 3 and stores null, whereas an absent key
    // leaves the bit set and yields FIRST.
    var nameFormat: WelcomeMessageNameFormat? = null
    var salutation: String? = null
    var subject: String? = null
    var body: String? = null
    // The constructor ignores these false placeholders unless the matching key was read.
    var isLive: Boolean? = false
    var ccSender: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value and clears the same bit again.
          authorName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          authorId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          lastUpdatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          nameFormat = nullableWelcomeMessageNameFormatAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          salutation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salutation",
              "salutation", reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
              "subject", reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive", "is_live",
              reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          ccSender = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ccSender",
              "cc_sender", reader)
          mask0 = mask0 and (256.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types must match the constructor exactly: the nullable Long is the boxed type, the
    // non-null Booleans are primitive, and the Int mask and the marker follow.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<WelcomeMessage> = this.constructorRef ?: WelcomeMessage::class.java.getDeclaredConstructor(
            String::class.java, Long::class.javaObjectType, String::class.java,
                WelcomeMessageNameFormat::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: {"subject":"Hi","is_live":true} clears bits 5 and 7, so mask0 = -1 and ~32 and ~128
    // = -161; salutation and body become "", ccSender false and nameFormat FIRST.
    return localConstructor.newInstance(
        authorName,
        authorId,
        lastUpdatedDate,
        nameFormat,
        salutation,
        subject,
        body,
        isLive,
        ccSender,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: WelcomeMessage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nulls in the nullable properties go to their adapters; whether the key then appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("author_name")
    nullableStringAdapter.toJson(writer, value.authorName)
    writer.name("author_id")
    nullableLongAdapter.toJson(writer, value.authorId)
    writer.name("last_updated_date")
    nullableStringAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("name_format")
    nullableWelcomeMessageNameFormatAdapter.toJson(writer, value.nameFormat)
    writer.name("salutation")
    stringAdapter.toJson(writer, value.salutation)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("is_live")
    booleanAdapter.toJson(writer, value.isLive)
    writer.name("cc_sender")
    booleanAdapter.toJson(writer, value.ccSender)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("WelcomeMessage").append(')')
  }
}
