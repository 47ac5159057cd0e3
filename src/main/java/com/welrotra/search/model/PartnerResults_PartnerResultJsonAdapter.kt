/*
 * Converts a single PartnerResults.PartnerResult to and from a JSON object with eleven snake_case
 * keys. fromJson collects each value into a local variable as its key appears, in any order. It
 * rejects a null in any of the five required keys as soon as it is read, and records which of the
 * six optional keys were present by clearing bits in an int mask. After the object closes, it
 * checks that each required key appeared. It then passes every value, the mask and a null marker
 * to a reflectively found constructor that is cached across calls. toJson writes all eleven keys
 * in the order of the options table.
 */
package com.welrotra.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PartnerResults_PartnerResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PartnerResults.PartnerResult>() {
    /**
     * Indices 0 to 4 are the required keys and 5 to 10 the optional ones; each optional key's
     * index is also the mask bit it clears, so reordering this list changes both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "landing_page", "category", "partner_name", "result_id", "avatar",
        "rating", "num_reviews", "review", "cost", "cost_unit"
    )

    /**
     * This one adapter serves all five required fields; the last argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatar")

    /**
     * This is written once by the first fromJson call and read by every later call.
     */
    @Volatile
    private var constructorRef: Constructor<PartnerResults.PartnerResult>? = null

    override fun fromJson(reader: JsonReader): PartnerResults.PartnerResult {
        var name: String? = null
        var landingPageUrl: String? = null
        var category: String? = null
        var partnerName: String? = null
        var resultId: String? = null
        var avatar: String? = null
        var rating: String? = null
        var numReviews: String? = null
        var review: String? = null
        var cost: String? = null
        var costUnit: String? = null
        // Bits left set tell the synthetic constructor to use the parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The null check sits right after the read, so the error reports the position
                    // of the offending value.
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                1 -> {
                    landingPageUrl = stringAdapter.fromJson(reader)
                    if (landingPageUrl == null) {
                        throw Util.unexpectedNull("landingPageUrl", "landing_page", reader)
                    }
                }

                2 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }

                3 -> {
                    partnerName = stringAdapter.fromJson(reader)
                    if (partnerName == null) {
                        throw Util.unexpectedNull("partnerName", "partner_name", reader)
                    }
                }

                4 -> {
                    resultId = stringAdapter.fromJson(reader)
                    if (resultId == null) {
                        throw Util.unexpectedNull("resultId", "result_id", reader)
                    }
                }

                5 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    // Each optional key clears only its own bit, even when its value is JSON null;
                    // with avatar and cost present, the mask becomes -1 & ~32 & ~512 = -545.
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    numReviews = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    review = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    cost = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    costUnit = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }

                -1 -> {
                    // Unrecognised keys are consumed whole, so nested objects under them are
                    // ignored too.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types list the eleven String fields in options order, then the int mask
        // and the marker; this must stay in step with the arguments passed to newInstance below.
        val constructor = constructorRef
            ?: PartnerResults.PartnerResult::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        // Required values that never appeared throw missingProperty here, after the whole object
        // has been read; a key seen twice keeps its last value.
        return constructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            landingPageUrl ?: throw Util.missingProperty("landingPageUrl", "landing_page", reader),
            category ?: throw Util.missingProperty("category", "category", reader),
            partnerName ?: throw Util.missingProperty("partnerName", "partner_name", reader),
            resultId ?: throw Util.missingProperty("resultId", "result_id", reader),
            avatar,
            rating,
            numReviews,
            review,
            cost,
            costUnit,
            mask,
            null
        )
    }

    /**
     * Every key is written, including optional ones whose value is null; the writer's own null
     * setting decides whether those nulls reach the output.
     */
    override fun toJson(writer: JsonWriter, value: PartnerResults.PartnerResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("landing_page")
        stringAdapter.toJson(writer, value.landingPageUrl)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("partner_name")
        stringAdapter.toJson(writer, value.partnerName)
        writer.name("result_id")
        stringAdapter.toJson(writer, value.resultId)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("num_reviews")
        nullableStringAdapter.toJson(writer, value.numReviews)
        writer.name("review")
        nullableStringAdapter.toJson(writer, value.review)
        writer.name("cost")
        nullableStringAdapter.toJson(writer, value.cost)
        writer.name("cost_unit")
        nullableStringAdapter.toJson(writer, value.costUnit)
        writer.endObject()
    }

    /**
     * The capacity of 50 is the 21-character prefix plus the 28-character type name plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PartnerResults.PartnerResult").append(')')
    }
}
