/*
 * Converts Badges to and from a JSON object with snake_case keys, using Moshi's Int and Boolean
 * adapters for the values. fromJson accepts keys in any order and records in a bitmask which ones
 * appeared. It then builds Badges through its default-arguments constructor, so absent keys fall
 * back to the class defaults. That constructor is looked up by reflection once and cached. toJson
 * always writes all four keys.
 */
package com.welrotra.author

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BadgesJsonAdapter(moshi: Moshi) : JsonAdapter<Badges>() {
  /**
   * The index order matches the branches in fromJson, from 0 for invite_count to 3 for agency;
   * selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("invite_count", "founding_member", "lead", "agency")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inviteCount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "foundingMember")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; if two
   * threads race on first use, both just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Badges>? = null

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Badges").append(')')
  }

  override fun fromJson(reader: JsonReader): Badges {
    var inviteCount: Int = 0
    var foundingMember: Boolean = false
    var lead: Boolean = false
    var agency: Boolean = false
    // All bits start set, meaning every parameter uses its default, and each branch clears its own
    // bit. For example, if only lead is read, the mask is 0xfffffffb with bit 2 cleared, so the
    // other three parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here rather than being treated as an absent key.
          inviteCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inviteCount",
              "invite_count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          foundingMember = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("foundingMember", "founding_member", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lead", "lead",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          agency = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agency", "agency",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The cached constructor is read once into a local variable, so the null check and the call
    // use the same value.
    val localConstructor: Constructor<Badges>? = constructorRef
    return if (localConstructor == null) {
      val constructorSignature = arrayOf(
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      )
      this.constructorRef =
          Badges::class.java.getDeclaredConstructor(*constructorSignature)
      val result = constructorRef!!.newInstance(
          inviteCount,
          foundingMember,
          lead,
          agency,
          mask0,
          null
      )
      result
    } else {
      val result = localConstructor.newInstance(
          inviteCount,
          foundingMember,
          lead,
          agency,
          mask0,
          null
      )
      result
    }
  }

  override fun toJson(writer: JsonWriter, value: Badges?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invite_count")
    intAdapter.toJson(writer, value.inviteCount)
    writer.name("founding_member")
    booleanAdapter.toJson(writer, value.foundingMember)
    writer.name("lead")
    booleanAdapter.toJson(writer, value.lead)
    writer.name("agency")
    booleanAdapter.toJson(writer, value.agency)
    writer.endObject()
  }
}
