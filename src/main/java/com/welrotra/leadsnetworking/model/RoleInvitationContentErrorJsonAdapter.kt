/*
 * Decodes and encodes RoleInvitationContentError with Moshi. fromJson reads the five known keys by
 * option index into locals through shared nullable adapters, and clears one bit per key seen. It
 * then builds the object through a cached reflective constructor that takes that bit mask. toJson
 * writes all five keys in a fixed order, nulls included.
 */
package com.welrotra.leadsnetworking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleInvitationContentErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoleInvitationContentError>() {
  /**
   * The option indices 0 to 4 follow this order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image",
      "cta_button", "invitation_id", "on_page_load")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableCtaButtonAdapter: JsonAdapter<CtaButton?> =
      moshi.adapter(CtaButton::class.java, emptySet(), "ctaButton")

  private val nullableOnClickActionAdapter: JsonAdapter<OnClickAction?> =
      moshi.adapter(OnClickAction::class.java, emptySet(), "onPageLoad")

  /**
   * The constructor is cached after the first lookup, and Volatile makes the cached reference
   * visible to other threads; two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RoleInvitationContentError>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RoleInvitationContentError").append(')')
    }

  override fun fromJson(reader: JsonReader): RoleInvitationContentError {
    var title: String? = null
    var image: String? = null
    var ctaButton: CtaButton? = null
    var invitationId: String? = null
    var onPageLoad: OnClickAction? = null
    // Starts with all bits set, and bits 0 to 4 track title, image, cta_button, invitation_id and
    // on_page_load. For example, a body with only title and cta_button gives -1 and not 1 and not
    // 4 = -6 (binary ...11111010).
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key runs its branch again, so the last value read wins.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          ctaButton = nullableCtaButtonAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          invitationId = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          onPageLoad = nullableOnClickActionAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cleared mask bits mark the fields that were present; the synthetic constructor defaults the rest
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Looks up the synthetic constructor that takes the five fields, then the int mask, then the
      // DEFAULT_CONSTRUCTOR_MARKER type; the trailing null passed below fills that marker slot.
      localConstructor =
          RoleInvitationContentError::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, CtaButton::class.java, String::class.java, OnClickAction::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    }
    val instance = localConstructor.newInstance(
        title,
        image,
        ctaButton,
        invitationId,
        onPageLoad,
        mask, null)
    return instance
  }

  override fun toJson(writer: JsonWriter, value: RoleInvitationContentError?) {
    // Nulls are rejected here, because wrapping the adapter with nullSafe() handles them before
    // this method runs.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("cta_button")
    nullableCtaButtonAdapter.toJson(writer, value.ctaButton)
    writer.name("invitation_id")
    nullableStringAdapter.toJson(writer, value.invitationId)
    writer.name("on_page_load")
    nullableOnClickActionAdapter.toJson(writer, value.onPageLoad)
    writer.endObject()
  }
}
