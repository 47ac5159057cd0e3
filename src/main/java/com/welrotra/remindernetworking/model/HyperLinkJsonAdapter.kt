package com.welrotra.remindernetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
public class HyperLinkJsonAdapter(moshi: Moshi) : JsonAdapter<HyperLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("substring",
      "on_click_actions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "substring")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
      moshi.adapter(OnClickAction::class.java, emptySet(), "onClickAction")

  @Volatile
  private var constructorRef: Constructor<HyperLink>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("HyperLink").append(')') }

  public override fun fromJson(reader: JsonReader): HyperLink {
    reader.beginObject()
    var substring: String? = null
    var onClickAction: OnClickAction? = null
    // Bit 0 is substring and bit 1 is onClickAction. Example: {"substring":"a"} leaves 0xfffffffe,
    // so only onClickAction takes its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null substring throws. Only an absent key falls back to the default.
        0 -> {
          // Property substring is non-null, so if it is set to null here, we throw a JsonDataException.
          substring = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("substring", "substring", reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Property onClickAction is nullable, so if it is set to null here, we do nothing.
          onClickAction = nullableOnClickActionAdapter.fromJson(reader)
          // Property has a default value, so unset its bit to mark it as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    val localConstructorRef: Constructor<HyperLink>? = this.constructorRef
    // The reflective lookup runs once, then constructorRef is reused. The trailing null fills the
    // marker parameter.
    return (localConstructorRef ?: HyperLink::class.java.getDeclaredConstructor(String::class.java,
        OnClickAction::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }).newInstance(
        substring,
        onClickAction,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value: HyperLink?) {
    // Accepts only non-null values. Nullable writes need nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("substring")
    stringAdapter.toJson(writer, value.substring)
    writer.name("on_click_actions")
    nullableOnClickActionAdapter.toJson(writer, value.onClickAction)
    writer.endObject()
  }
}
