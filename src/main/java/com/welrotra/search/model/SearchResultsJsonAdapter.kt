/*
 * Converts SearchResults to and from a JSON object, using field adapters taken from Moshi when the
 * adapter is built. Reading keeps each recognized value in a local variable and builds
 * SearchResults only after the object closes, so key order in the input does not matter. Only ssid
 * is required; the five result groups may be absent or null.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

@Suppress("ReturnCount", "LongLine")
class SearchResultsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResults>() {
  /**
   * selectName returns a position in this table, so the when branches in fromJson must stay in
   * this order; the property partnerResults is read from and written to
   * third_party_business_results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "ssid",
    "content_results",
    "neighbor_results",
    "business_results",
    "third_party_business_results",
    "promo_results"
  )

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "ssid")

  private val nullableContentResultsAdapter: JsonAdapter<ContentResults?> =
    moshi.adapter(ContentResults::class.java, emptySet(), "contentResults")

  private val nullableNeighborResultsAdapter: JsonAdapter<NeighborResults?> =
    moshi.adapter(NeighborResults::class.java, emptySet(), "neighborResults")

  private val nullableBusinessResultsAdapter: JsonAdapter<BusinessResults?> =
    moshi.adapter(BusinessResults::class.java, emptySet(), "businessResults")

  private val nullablePartnerResultsAdapter: JsonAdapter<PartnerResults?> =
    moshi.adapter(PartnerResults::class.java, emptySet(), "partnerResults")

  private val nullablePromoResultsAdapter: JsonAdapter<PromoResults?> =
    moshi.adapter(PromoResults::class.java, emptySet(), "promoResults")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SearchResults").append(')')
  }

  @Suppress("ComplexMethod")
  override fun fromJson(reader: JsonReader): SearchResults {
    reader.beginObject()
    var ssid: UUID? = null
    var contentResults: ContentResults? = null
    var neighborResults: NeighborResults? = null
    var businessResults: BusinessResults? = null
    var partnerResults: PartnerResults? = null
    var promoResults: PromoResults? = null
    while (reader.hasNext()) {
      // If a key appears twice in the input, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are consumed and ignored, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for ssid fails at once, while a missing ssid is caught only when
          // the object is built below.
          ssid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "ssid", "ssid", reader
          )
        }
        1 -> {
          // For the result groups, a JSON null and an absent key have the same effect: the field
          // stays null.
          contentResults = nullableContentResultsAdapter.fromJson(reader)
        }
        2 -> {
          neighborResults = nullableNeighborResultsAdapter.fromJson(reader)
        }
        3 -> {
          businessResults = nullableBusinessResultsAdapter.fromJson(reader)
        }
        4 -> {
          partnerResults = nullablePartnerResultsAdapter.fromJson(reader)
        }
        5 -> {
          promoResults = nullablePromoResultsAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // The reader is passed so the missing-property error can report where in the JSON it occurred.
    return SearchResults(
      ssid = ssid ?: throw Util.missingProperty("ssid", "ssid", reader),
      contentResults = contentResults,
      neighborResults = neighborResults,
      businessResults = businessResults,
      partnerResults = partnerResults,
      promoResults = promoResults
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResults?) {
    // Null is rejected here, so callers that may pass null must use the nullSafe wrapper the
    // message names.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order, and each null result group is passed to its adapter
    // rather than skipped here.
    writer.name("ssid")
    uUIDAdapter.toJson(writer, value.ssid)
    writer.name("content_results")
    nullableContentResultsAdapter.toJson(writer, value.contentResults)
    writer.name("neighbor_results")
    nullableNeighborResultsAdapter.toJson(writer, value.neighborResults)
    writer.name("business_results")
    nullableBusinessResultsAdapter.toJson(writer, value.businessResults)
    writer.name("third_party_business_results")
    nullablePartnerResultsAdapter.toJson(writer, value.partnerResults)
    writer.name("promo_results")
    nullablePromoResultsAdapter.toJson(writer, value.promoResults)
    writer.endObject()
  }
}
