/*
 * Converts SponsorshipPromoResults to and from a JSON object keyed by "sponsorship_promo" and
 * "hood_name", passing each value to an adapter taken from the Moshi instance at construction.
 * Reading accepts the keys in any order, skips unknown ones, and throws if either value is null or
 * missing. Writing emits both keys in a fixed order and rejects a null result.
 */
package com.welrotra.realestate.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SponsorshipPromoResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SponsorshipPromoResults>() {
  /**
   * Each name's position here is the number selectName returns in fromJson, so reordering this
   * list would swap the two branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sponsorship_promo",
      "hood_name")

  private val sponsorshipPromoResultAdapter: JsonAdapter<SponsorshipPromoResult> =
      moshi.adapter(SponsorshipPromoResult::class.java, emptySet(), "sponsorshipPromo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hoodName")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SponsorshipPromoResults").append(')')
  }

  override fun fromJson(reader: JsonReader): SponsorshipPromoResults {
    var sponsorshipPromo: SponsorshipPromoResult? = null
    var hoodName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1. For {"x":1,"hood_name":"A"} the first pair is skipped and the
      // second fills hoodName.
      when (reader.selectName(options)) {
        0 -> sponsorshipPromo =
            sponsorshipPromoResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sponsorshipPromo",
                "sponsorship_promo", reader)
        1 -> hoodName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hoodName",
            "hood_name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only here, after the whole object has been read, so a key seen twice
    // keeps its last value.
    return SponsorshipPromoResults(
        sponsorshipPromo = sponsorshipPromo ?: throw Util.missingProperty("sponsorshipPromo",
            "sponsorship_promo", reader),
        hoodName = hoodName ?: throw Util.missingProperty("hoodName", "hood_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SponsorshipPromoResults?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sponsorship_promo")
    sponsorshipPromoResultAdapter.toJson(writer, value.sponsorshipPromo)
    writer.name("hood_name")
    stringAdapter.toJson(writer, value.hoodName)
    writer.endObject()
  }
}
