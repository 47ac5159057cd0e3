/*
 * Converts NeighborResult to and from JSON by streaming. fromJson walks the object once, matches
 * each key against a fixed option table and keeps each value in a local nullable variable. It then
 * builds the result, failing if a required field never appeared. toJson writes every field back
 * under the same keys, in the same order as that table. The delegate adapters come from the Moshi
 * instance passed in, and each one serves every field of its type.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes NeighborResult using snake_case JSON keys. Id, the lead and founding member
 * flags and the badge count are required; the rest may be null or absent.
 */
class NeighborResults_NeighborResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NeighborResults.NeighborResult>() {
  /**
   * The index of each key here is what the when branches in fromJson match on, from 0 for "id" to
   * 7 for "address_text". Inserting or reordering a key shifts every branch. "canonical_name"
   * feeds name and "address_text" feeds address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "canonical_name", "gender",
      "is_lead", "is_founding_member", "invite_badge_count", "photo_url", "address_text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * This one instance reads and writes all four optional string keys: canonical_name, gender,
   * photo_url and address_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Shared by is_lead and is_founding_member.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLead")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "inviteBadgeCount")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NeighborResults.NeighborResult").append(')') }

  /**
   * A key that appears twice keeps its last value, since each branch just reassigns its local. A
   * JSON null on a required key fails while it is being read. A required key that is absent fails
   * only after the whole object has been consumed.
   */
  override fun fromJson(reader: JsonReader): NeighborResults.NeighborResult {
    var id: Long? = null
    var name: String? = null
    var gender: String? = null
    var isLead: Boolean? = null
    var isFoundingMember: Boolean? = null
    var inviteBadgeCount: Int? = null
    var photoUrl: String? = null
    var address: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed there.
      when (reader.selectName(options)) {
        // A null from the delegate becomes an error that names both the Kotlin property and its
        // JSON key.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> gender = nullableStringAdapter.fromJson(reader)
        3 -> isLead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLead",
            "is_lead", reader)
        4 -> isFoundingMember = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isFoundingMember", "is_founding_member", reader)
        5 -> inviteBadgeCount = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("inviteBadgeCount", "invite_badge_count", reader)
        6 -> photoUrl = nullableStringAdapter.fromJson(reader)
        7 -> address = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next selectName would land on
          // that value instead of on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here means its key never appeared. Kotlin evaluates these
    // arguments in the order written, so the error names the first missing one in that order: id,
    // then isLead, isFoundingMember and inviteBadgeCount.
    return NeighborResults.NeighborResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        gender = gender,
        isLead = isLead ?: throw Util.missingProperty("isLead", "is_lead", reader),
        isFoundingMember = isFoundingMember ?: throw Util.missingProperty("isFoundingMember",
            "is_founding_member", reader),
        inviteBadgeCount = inviteBadgeCount ?: throw Util.missingProperty("inviteBadgeCount",
            "invite_badge_count", reader),
        photoUrl = photoUrl,
        address = address
    )
  }

  /**
   * Always emits all eight names. A null optional field is either written as null or dropped,
   * depending on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: NeighborResults.NeighborResult?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("canonical_name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value.gender)
    writer.name("is_lead")
    booleanAdapter.toJson(writer, value.isLead)
    writer.name("is_founding_member")
    booleanAdapter.toJson(writer, value.isFoundingMember)
    writer.name("invite_badge_count")
    intAdapter.toJson(writer, value.inviteBadgeCount)
    writer.name("photo_url")
    nullableStringAdapter.toJson(writer, value.photoUrl)
    writer.name("address_text")
    nullableStringAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
