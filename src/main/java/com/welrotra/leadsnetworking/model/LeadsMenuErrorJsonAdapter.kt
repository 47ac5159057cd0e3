/*
 * Converts a LeadsMenuError to and from a JSON object. fromJson matches each key against options,
 * reads its value with the matching field adapter, and clears that field's bit in mask0; unknown
 * keys are skipped. The defaults constructor is looked up once, kept in constructorRef, and given
 * the values plus the mask, so fields that never appeared get their defaults. toJson writes all
 * four keys in a fixed order.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LeadsMenuErrorJsonAdapter(moshi: Moshi) : JsonAdapter<LeadsMenuError>() {
  /**
   * selectName returns each name's position here: title 0, image 1, cta_button 2, on_page_load 3,
   * and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "cta_button",
      "on_page_load")

  /**
   * This one adapter reads and writes both title and image, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCtaButtonAdapter: JsonAdapter<CtaButton?> =
      moshi.adapter(CtaButton::class.java, emptySet(), "ctaButton")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
      moshi.adapter(OnClickAction::class.java, emptySet(), "onPageLoad")

  @Volatile
  private var constructorRef: Constructor<LeadsMenuError>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LeadsMenuError").append(')') }

  override fun fromJson(reader: JsonReader): LeadsMenuError {
    var title: String? = null
    var image: String? = null
    var ctaButton: CtaButton? = null
    var onPageLoad: OnClickAction? = null
    // Bit 0 stands for title, bit 1 for image, bit 2 for ctaButton and bit 3 for onPageLoad. With
    // only title and on_page_load present, the mask is -1 and 0xfffffffe and 0xfffffff7 =
    // 0xfffffff6, so image and ctaButton take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ctaButton = nullableCtaButtonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          onPageLoad = nullableOnClickActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value is skipped, nested objects included, so the loop stays aligned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cached defaults constructor; the mask marks which arguments were present.
    val localConstructor: Constructor<LeadsMenuError> = this.constructorRef ?: LeadsMenuError::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, CtaButton::class.java, OnClickAction::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The argument order must match the parameter list passed to getDeclaredConstructor, with the
    // mask and a null marker last.
    return localConstructor.newInstance(
        title,
        image,
        ctaButton,
        onPageLoad,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: LeadsMenuError?) {
    if (value == null) {
      // Null input throws instead of writing a JSON null.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("cta_button")
    nullableCtaButtonAdapter.toJson(writer, value.ctaButton)
    writer.name("on_page_load")
    nullableOnClickActionAdapter.toJson(writer, value.onPageLoad)
    writer.endObject()
  }
}
