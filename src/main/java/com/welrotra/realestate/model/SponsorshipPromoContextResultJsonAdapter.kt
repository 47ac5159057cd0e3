/*
 * Converts SponsorshipPromoContextResult to and from a JSON object with Moshi. On reading, each
 * key is matched by index against a fixed name list and decoded by one of three shared type
 * adapters, and unknown keys are skipped. A field that is explicitly null fails as soon as it is
 * read, and any of the ten keys still absent when the object closes fails at construction. Writing
 * emits all ten keys in one fixed order.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SponsorshipPromoContextResultJsonAdapter(moshi: Moshi) : JsonAdapter<SponsorshipPromoContextResult>() {
  /**
   * selectName in fromJson returns a position in this list, so the when branches 0 to 9 depend on
   * this exact order, and reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "agent_page_id",
    "name",
    "about",
    "avatar_photo",
    "phone_number",
    "location",
    "url_slug",
    "num_recs",
    "is_hood_user",
    "broker_name"
  )

  /**
   * One Int adapter decodes both agent_page_id and num_recs, and the single string adapter below
   * serves all six text fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "agentPageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHoodUser")

  /**
   * The capacity of 51 is the exact length of the result: 21 characters for the prefix, 29 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SponsorshipPromoContextResult").append(')')
  }

  /**
   * Each local starts as null to mean the key has not been seen yet; a repeated key simply
   * overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SponsorshipPromoContextResult {
    var agentPageId: Int? = null
    var name: String? = null
    var about: String? = null
    var avatarPhoto: String? = null
    var phoneNumber: String? = null
    var location: String? = null
    var urlSlug: String? = null
    var numRecs: Int? = null
    var isHoodUser: Boolean? = null
    var brokerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1 without consuming it, which is why that branch must skip
      // the name before the value.
      when (reader.selectName(options)) {
        // A present key with a JSON null value throws here, separately from the missing-key check
        // done after the loop.
        0 -> agentPageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentPageId",
            "agent_page_id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> about = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("about", "about",
            reader)
        3 -> avatarPhoto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarPhoto",
            "avatar_photo", reader)
        4 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)
        5 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        6 -> urlSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSlug",
            "url_slug", reader)
        7 -> numRecs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numRecs",
            "num_recs", reader)
        8 -> isHoodUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHoodUser",
            "is_hood_user", reader)
        9 -> brokerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerName",
            "broker_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // any enclosing adapter.
    reader.endObject()
    // Each field is checked in declaration order, so an object lacking both name and url_slug
    // reports only name.
    return SponsorshipPromoContextResult(
        agentPageId = agentPageId ?: throw Util.missingProperty("agentPageId", "agent_page_id",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        about = about ?: throw Util.missingProperty("about", "about", reader),
        avatarPhoto = avatarPhoto ?: throw Util.missingProperty("avatarPhoto", "avatar_photo",
            reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        location = location ?: throw Util.missingProperty("location", "location", reader),
        urlSlug = urlSlug ?: throw Util.missingProperty("urlSlug", "url_slug", reader),
        numRecs = numRecs ?: throw Util.missingProperty("numRecs", "num_recs", reader),
        isHoodUser = isHoodUser ?: throw Util.missingProperty("isHoodUser", "is_hood_user", reader),
        brokerName = brokerName ?: throw Util.missingProperty("brokerName", "broker_name", reader)
    )
  }

  /**
   * Null input is rejected outright rather than written as JSON null; nullable use needs the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: SponsorshipPromoContextResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are always written in this order, whatever order they were read in, so unknown
    // keys skipped while reading are not reproduced.
    writer.beginObject()
    writer.name("agent_page_id")
    intAdapter.toJson(writer, value.agentPageId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("about")
    stringAdapter.toJson(writer, value.about)
    writer.name("avatar_photo")
    stringAdapter.toJson(writer, value.avatarPhoto)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("url_slug")
    stringAdapter.toJson(writer, value.urlSlug)
    writer.name("num_recs")
    intAdapter.toJson(writer, value.numRecs)
    writer.name("is_hood_user")
    booleanAdapter.toJson(writer, value.isHoodUser)
    writer.name("broker_name")
    stringAdapter.toJson(writer, value.brokerName)
    writer.endObject()
  }
}
