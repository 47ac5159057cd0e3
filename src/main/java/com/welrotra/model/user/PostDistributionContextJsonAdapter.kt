/*
 * Converts PostDistributionContext to and from a JSON object with five snake_case keys, every one
 * of them required and non-null. fromJson reads the keys in any order and matches each against
 * options by index. It keeps each value in a local nullable variable and builds the object only
 * after endObject. toJson writes the same five keys in a fixed order. Both directions share the
 * string and boolean delegate adapters obtained from the Moshi instance passed to the constructor.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostDistributionContextJsonAdapter(moshi: Moshi) : JsonAdapter<PostDistributionContext>() {
    /**
     * selectName returns a key's position in this list, and the numbered branches in fromJson
     * depend on it: "is_new" is 2, so reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("distributed_version", "privacy_policy_version", "is_new", "title", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "distributedVersion")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isNew")
    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PostDistributionContext")
            append(')')
        }
    }
    override fun fromJson(reader: JsonReader): PostDistributionContext {
        reader.beginObject()
        var distributedVersion: String? = null
        var privacyPolicyVersion: String? = null
        var isNew: Boolean? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            // Each branch overwrites its local, so a key repeated in the input keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds JSON null fails right here with
                    // unexpectedNull, a different error from a key that never appears, which fails
                    // later with missingProperty.
                    distributedVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distributedVersion",
                        "distributed_version", reader)
                }
                1 -> {
                    privacyPolicyVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicyVersion",
                        "privacy_policy_version", reader)
                }
                2 -> {
                    isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "is_new", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key still unset after the whole object has been read throws missingProperty,
        // reporting both the Kotlin property name and the JSON key.
        return PostDistributionContext(
            distributedVersion = distributedVersion ?: throw Util.missingProperty("distributedVersion",
                    "distributed_version", reader),
            privacyPolicyVersion = privacyPolicyVersion ?: throw Util.missingProperty("privacyPolicyVersion",
                    "privacy_policy_version", reader),
            isNew = isNew ?: throw Util.missingProperty("isNew", "is_new", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value: PostDistributionContext?) {
        // This adapter rejects null itself; to write a nullable value, a caller must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distributed_version")
        stringAdapter.toJson(writer, value.distributedVersion)
        writer.name("privacy_policy_version")
        stringAdapter.toJson(writer, value.privacyPolicyVersion)
        writer.name("is_new")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
