/*
 * Converts ModerationOption to and from a JSON object with snake_case keys. Reading matches each
 * name against a fixed table and records in a bit mask which optional fields appeared. It then
 * builds the object through a constructor found by reflection and cached in constructorRef.
 * Writing emits all seven keys in a fixed order.
 */
package com.welrotra.moderation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ModerationOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModerationOption>() {
  /**
   * selectName returns an index into this list, so each when branch in fromJson must keep the same
   * position as its name here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "icon",
      "next_node", "action", "disabled", "ui_actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextNode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "disabled")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "uiActions")

  /**
   * Set on the first fromJson call and reused afterwards; two threads starting together may each
   * look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ModerationOption>? = null

  override fun toString(): String = buildString(38) {append("GeneratedJsonAdapter(").append("ModerationOption").append(')') }

  override fun fromJson(reader: JsonReader): ModerationOption {
    var title: String? = null
    var body: String? = null
    var icon: String? = null
    var nextNode: String? = null
    var action: String? = null
    var disabled: Boolean? = false
    var uiActions: List<String>? = null
    // Bit n stands for constructor parameter n; a set bit means use the declared default, and
    // reading a key clears its bit. Reading only next_node gives -1 and 0xfffffff7 = -9, which
    // clears bit 3 (value 8), so action, disabled and uiActions keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails at once here, while an absent key is caught after the loop by
          // missingProperty.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
          icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        }
        3 -> {
          nextNode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit null throws, but an absent key leaves bit 5 set, so the class default
          // applies rather than the false set above.
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled",
              "disabled", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uiActions = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ModerationOption> = this.constructorRef ?:
        ModerationOption::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter of the constructor that takes the mask.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        body ?: throw Util.missingProperty("body", "body", reader),
        icon ?: throw Util.missingProperty("icon", "icon", reader),
        nextNode,
        action,
        disabled,
        uiActions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ModerationOption?) {
    // Nulls are rejected rather than written; nullable output needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names match the option table, so written output reads back to the same properties.
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("next_node")
    nullableStringAdapter.toJson(writer, value.nextNode)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value.disabled)
    writer.name("ui_actions")
    nullableListOfStringAdapter.toJson(writer, value.uiActions)
    writer.endObject()
  }
}
