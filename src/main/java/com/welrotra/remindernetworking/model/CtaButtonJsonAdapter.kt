package com.welrotra.remindernetworking.model

import com.welrotra.reminder.ButtonId
import com.welrotra.styledbutton.ButtonStyleTypeModel
import com.welrotra.styledbutton.ButtonVariantModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public class CtaButtonJsonAdapter(moshi: Moshi) : JsonAdapter<CtaButton>() {
  /**
   * This order fixes the indices matched in fromJson's when branches. Reordering names without the
   * branches assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "variant",
      "text", "link", "on_click_actions")

  private val buttonIdAdapter: JsonAdapter<ButtonId> =
      moshi.adapter(ButtonId::class.java, emptySet(), "id")

  private val buttonStyleTypeModelAdapter: JsonAdapter<ButtonStyleTypeModel> =
      moshi.adapter(ButtonStyleTypeModel::class.java, emptySet(), "type")

  private val buttonVariantModelAdapter: JsonAdapter<ButtonVariantModel> =
      moshi.adapter(ButtonVariantModel::class.java, emptySet(), "variant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
      moshi.adapter(OnClickAction::class.java, emptySet(), "onClickAction")

  /**
   * Cached after the first reflective lookup and volatile so other threads see it. A race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CtaButton>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CtaButton").append(')') }

  public override fun fromJson(reader: JsonReader): CtaButton {
    reader.beginObject()
    var id: ButtonId? = null
    var type: ButtonStyleTypeModel? = null
    var variant: ButtonVariantModel? = null
    var text: String? = null
    var link: Link? = null
    var onClickAction: OnClickAction? = null
    // Holds one bit per constructor parameter in declaration order. A set bit tells the synthetic
    // constructor to use that parameter's default. Starting at -1 means every default applies
    // until its key is read. Bits 0 and 3 (id, text) are never cleared because those parameters
    // have no default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra server fields don't break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = buttonIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Property type is non-null, so if it is set to null here, we throw a JsonDataException.
          type = buttonStyleTypeModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Property variant is non-null, so if it is set to null here, we throw a JsonDataException.
          variant = buttonVariantModelAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variant", "variant", reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Property text is non-null, so if it is set to null here, we throw a JsonDataException.
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        4 -> {
          // Property link is nullable, so if it is set to null here, we do nothing.
          link = nullableLinkAdapter.fromJson(reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Property onClickAction is nullable, so if it is set to null here, we do nothing.
          onClickAction = nullableOnClickActionAdapter.fromJson(reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with only id, text and type leaves mask at 0xfffffffd. Bits 2, 4 and 5
    // stay set, so variant, link and onClickAction get defaults while type keeps the parsed value.
    val localConstructorRef: Constructor<CtaButton>? = this.constructorRef
    // Besides the six fields, this constructor takes the mask and a marker parameter; the trailing
    // null fills the marker. A missing id or text throws before any instance is built.
    return (localConstructorRef ?: CtaButton::class.java.getDeclaredConstructor(ButtonId::class.java,
        ButtonStyleTypeModel::class.java, ButtonVariantModel::class.java, String::class.java,
        Link::class.java, OnClickAction::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }).newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type,
        variant,
        text ?: throw Util.missingProperty("text", "text", reader),
        link,
        onClickAction,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value: CtaButton?) {
    // Accepts only non-null values. Callers writing a nullable CtaButton must wrap the adapter
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    buttonIdAdapter.toJson(writer, value.id)
    writer.name("type")
    buttonStyleTypeModelAdapter.toJson(writer, value.type)
    writer.name("variant")
    buttonVariantModelAdapter.toJson(writer, value.variant)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    // Null link and onClickAction values still go through their nullable adapters rather than
    // being skipped here.
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.name("on_click_actions")
    nullableOnClickActionAdapter.toJson(writer, value.onClickAction)
    writer.endObject()
  }
}
