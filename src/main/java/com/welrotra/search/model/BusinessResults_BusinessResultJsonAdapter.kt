/*
 * Converts a BusinessResult to and from a JSON object with snake_case keys through Moshi. fromJson
 * scans the object once, sends each key through the options table to a per-type delegate adapter,
 * and keeps the values in local nullable variables. It builds the result only after endObject, so
 * that every required field can be checked at once. toJson writes all thirteen keys in a fixed
 * order with the same delegates, which are resolved from the Moshi instance once at construction
 * and reused on every call.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BusinessResults_BusinessResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BusinessResults.BusinessResult>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * those indices; for example, "hearts" is index 4. Inserting or reordering a key shifts every
   * branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "address",
      "hearts", "is_neighbor_service", "is_nab_fav_winner", "url_slug", "phone_number", "public_url",
      "full_address", "display_email", "recommendations")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hearts")

  /**
   * This single adapter is shared by both is_neighbor_service and is_nab_fav_winner.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNeighborService")

  private val nullableListOfBusinessRecommendationAdapter: JsonAdapter<List<BusinessRecommendation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessRecommendation::class.java),
      emptySet(), "recommendations")

  /**
   * The capacity of 52 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 30
   * for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BusinessResults.BusinessResult").append(')') }

  /**
   * Required fields fail in two ways. The required fields are id, name, hearts and the two flags.
   * If a delegate yields null for a key that is present, unexpectedNull is thrown inside the loop.
   * If the key never appears, missingProperty is thrown while building the result. A repeated key
   * is read again, and the later value wins. Optional strings and recommendations stay null when
   * absent.
   */
  override fun fromJson(reader: JsonReader): BusinessResults.BusinessResult {
    var id: Long? = null
    var name: String? = null
    var avatar: String? = null
    var address: String? = null
    var hearts: Int? = null
    var isNeighborService: Boolean? = null
    var isFavWinner: Boolean? = null
    var urlSlug: String? = null
    var phoneNumber: String? = null
    var publicUrl: String? = null
    var fullAddress: String? = null
    var displayEmail: String? = null
    var recommendations: List<BusinessRecommendation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> address = nullableStringAdapter.fromJson(reader)
        4 -> hearts = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hearts", "hearts",
            reader)
        5 -> isNeighborService = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isNeighborService", "is_neighbor_service", reader)
        6 -> isFavWinner = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isFavWinner", "is_nab_fav_winner", reader)
        7 -> urlSlug = nullableStringAdapter.fromJson(reader)
        8 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        9 -> publicUrl = nullableStringAdapter.fromJson(reader)
        10 -> fullAddress = nullableStringAdapter.fromJson(reader)
        11 -> displayEmail = nullableStringAdapter.fromJson(reader)
        // The list itself may be null. Each element is decoded by whatever adapter Moshi supplies
        // for BusinessRecommendation.
        12 -> recommendations = nullableListOfBusinessRecommendationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The reader moves past the closing brace before construction, which can still throw for a
    // missing required field.
    reader.endObject()
    return BusinessResults.BusinessResult(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatar = avatar,
        address = address,
        hearts = hearts ?: throw Util.missingProperty("hearts", "hearts", reader),
        isNeighborService = isNeighborService ?: throw
            Util.missingProperty("isNeighborService", "is_neighbor_service", reader),
        isFavWinner = isFavWinner ?: throw Util.missingProperty("isFavWinner", "is_nab_fav_winner",
            reader),
        urlSlug = urlSlug,
        phoneNumber = phoneNumber,
        publicUrl = publicUrl,
        fullAddress = fullAddress,
        displayEmail = displayEmail,
        recommendations = recommendations
    )
  }

  /**
   * Keys are written in the same order as the options table. For a null optional field the
   * delegate writes a JSON null, and Moshi's writer drops that null along with its name unless
   * serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: BusinessResults.BusinessResult?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("hearts")
    intAdapter.toJson(writer, value.hearts)
    writer.name("is_neighbor_service")
    booleanAdapter.toJson(writer, value.isNeighborService)
    writer.name("is_nab_fav_winner")
    booleanAdapter.toJson(writer, value.isFavWinner)
    writer.name("url_slug")
    nullableStringAdapter.toJson(writer, value.urlSlug)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("public_url")
    nullableStringAdapter.toJson(writer, value.publicUrl)
    writer.name("full_address")
    nullableStringAdapter.toJson(writer, value.fullAddress)
    writer.name("display_email")
    nullableStringAdapter.toJson(writer, value.displayEmail)
    writer.name("recommendations")
    nullableListOfBusinessRecommendationAdapter.toJson(writer, value.recommendations)
    writer.endObject()
  }
}
