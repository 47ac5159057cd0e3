/*
 * Converts PrivacySettings to and from JSON by hand with Moshi's streaming API. fromJson matches
 * each key by its index in a fixed options table and stores each value in a nullable local. It
 * builds the object only once all four values are present. toJson writes the same four keys in the
 * same fixed order, so a written object reads back unchanged.
 */
package com.welrotra.settings.privacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacySettingsJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacySettings>() {

    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * branches on. Reordering this list means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "share_recommendations_publicly",
        "discover_by_email",
        "discover_by_phone",
        "sync_address_book_contacts"
    )

    /**
     * One Boolean adapter serves all four fields, since each is a plain boolean.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "isShareRecommendationsPublicly"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PrivacySettings)"

    override fun fromJson(reader: JsonReader): PrivacySettings {

        reader.beginObject()

        // A null here means the key has not been seen yet, which keeps a missing key distinct from
        // a false value.
        var isShareRecommendationsPublicly: Boolean? = null
        var emailDiscoveryEnabled: Boolean? = null
        var phoneDiscoveryEnabled: Boolean? = null
        var syncContactsEnabled: Boolean? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once, while an absent key is caught
                    // only after the loop.
                    isShareRecommendationsPublicly = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isShareRecommendationsPublicly",
                        "share_recommendations_publicly", reader)
                }
                1 -> {
                    emailDiscoveryEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("emailDiscoveryEnabled",
                        "discover_by_email", reader)
                }
                2 -> {
                    phoneDiscoveryEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("phoneDiscoveryEnabled",
                        "discover_by_phone", reader)
                }
                3 -> syncContactsEnabled = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("syncContactsEnabled",
                    "sync_address_book_contacts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so {"discover_by_email":true} fails with missingProperty
        // for isShareRecommendationsPublicly first.
        return PrivacySettings(
            isShareRecommendationsPublicly ?: throw
            Util.missingProperty("isShareRecommendationsPublicly",
                "share_recommendations_publicly", reader),
            emailDiscoveryEnabled ?: throw
            Util.missingProperty("emailDiscoveryEnabled",
                "discover_by_email", reader),
            phoneDiscoveryEnabled ?: throw
            Util.missingProperty("phoneDiscoveryEnabled",
                "discover_by_phone", reader),
            syncContactsEnabled ?: throw
            Util.missingProperty("syncContactsEnabled",
                "sync_address_book_contacts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrivacySettings?) {
        when (value) {
            // Null input is refused rather than written as JSON null.
            null -> throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()

                // These key strings must match both the options table and the constants used in
                // PrivacySettings.
                writer.name("share_recommendations_publicly")
                booleanAdapter.toJson(writer, value.isShareRecommendationsPublicly)

                writer.name("discover_by_email")
                booleanAdapter.toJson(writer, value.emailDiscoveryEnabled)

                writer.name("discover_by_phone")
                booleanAdapter.toJson(writer, value.phoneDiscoveryEnabled)

                writer.name("sync_address_book_contacts")
                booleanAdapter.toJson(writer, value.syncContactsEnabled)

                writer.endObject()
            }
        }
    }
}
