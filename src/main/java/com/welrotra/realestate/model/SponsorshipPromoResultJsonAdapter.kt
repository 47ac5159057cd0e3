/*
 * Reads and writes SponsorshipPromoResult as a JSON object with Moshi. Four scalar keys use shared
 * String and Int adapters, while the context key is handed to whatever adapter Moshi supplies for
 * SponsorshipPromoContextResult, so nested parsing and its errors happen there. Read values are
 * collected into nullable locals and checked for presence only after the object closes.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SponsorshipPromoResultJsonAdapter(moshi: Moshi) : JsonAdapter<SponsorshipPromoResult>() {
  /**
   * The indexes of these names are the branch numbers in fromJson, so their order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "impression_ticket",
    "id",
    "campaign_id",
    "template",
    "context"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "impressionTicket")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Fetched once at construction and reused for every read and write of the nested context object.
   */
  private val sponsorshipPromoContextResultAdapter:
      JsonAdapter<SponsorshipPromoContextResult> = moshi.adapter(SponsorshipPromoContextResult::class.java,
      emptySet(), "context")

  /**
   * The capacity of 44 equals 21 prefix characters, 22 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SponsorshipPromoResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SponsorshipPromoResult {
    var impressionTicket: String? = null
    var id: Int? = null
    var campaignId: Int? = null
    var template: Int? = null
    var context: SponsorshipPromoContextResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The Int adapter is shared by id, campaign_id and template.
      when (reader.selectName(options)) {
        0 -> impressionTicket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionTicket",
            "impression_ticket", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> campaignId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaign_id", reader)
        3 -> template = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("template",
            "template", reader)
        // The nested adapter consumes the entire context object; a JSON null here throws, but
        // errors inside context come from that adapter.
        4 -> context = sponsorshipPromoContextResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("context", "context", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing impression_ticket is reported before any other missing key because the checks run
    // in this order.
    return SponsorshipPromoResult(
        impressionTicket = impressionTicket ?: throw Util.missingProperty("impressionTicket",
            "impression_ticket", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
        template = template ?: throw Util.missingProperty("template", "template", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader)
    )
  }

  /**
   * Keys are always written in this fixed order, with context serialized last by its own adapter.
   */
  override fun toJson(writer: JsonWriter, value: SponsorshipPromoResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression_ticket")
    stringAdapter.toJson(writer, value.impressionTicket)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("campaign_id")
    intAdapter.toJson(writer, value.campaignId)
    writer.name("template")
    intAdapter.toJson(writer, value.template)
    writer.name("context")
    sponsorshipPromoContextResultAdapter.toJson(writer, value.context)
    writer.endObject()
  }
}
