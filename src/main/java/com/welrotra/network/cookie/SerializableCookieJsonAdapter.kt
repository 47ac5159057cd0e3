/*
 * Converts a SerializableCookie to and from a flat JSON object of ten named fields through Moshi.
 * Reading matches each key by its position in the options list and decodes the value with one of
 * three shared delegate adapters for String, Long and Boolean. A key given as JSON null fails at
 * once, while a key that never appears fails only after the whole object has been read. Writing
 * emits the same ten keys in a fixed order and rejects a null cookie, so the options list, the
 * read branches and the write sequence must stay aligned.
 */
package com.welrotra.network.cookie

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class SerializableCookieJsonAdapter(moshi: Moshi) : JsonAdapter<SerializableCookie>() {

    /**
     * selectName returns the index of the matched name in this list, so branches 0 to 9 in
     * fromJson depend on this exact order; a new field needs a name here, a matching branch and a
     * constructor argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "value", "expiresAt", "domain", "path", "secure",
            "httpOnly", "persistent", "hostOnly", "url")

    /**
     * Shared by all five String fields: name, value, domain, path and url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "expiresAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "secure")

    override fun fromJson(reader: JsonReader): SerializableCookie {
        // Null here means the key has not been seen yet, which lets the constructor call below
        // tell a missing key apart from one that was read.
        var name: String? = null
        var value: String? = null
        var expiresAt: Long? = null
        var domain: String? = null
        var path: String? = null
        var secure: Boolean? = null
        var httpOnly: Boolean? = null
        var persistent: Boolean? = null
        var hostOnly: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        // Reached when the key is present but holds JSON null, so reading stops
                        // before the remaining fields are parsed.
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value_", "value", reader)
                    }
                }
                2 -> {
                    expiresAt = longAdapter.fromJson(reader)
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    }
                }
                3 -> {
                    domain = stringAdapter.fromJson(reader)
                    if (domain == null) {
                        throw Util.unexpectedNull("domain", "domain", reader)
                    }
                }
                4 -> {
                    path = stringAdapter.fromJson(reader)
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader)
                    }
                }
                5 -> {
                    secure = booleanAdapter.fromJson(reader)
                    if (secure == null) {
                        throw Util.unexpectedNull("secure", "secure", reader)
                    }
                }
                6 -> {
                    httpOnly = booleanAdapter.fromJson(reader)
                    if (httpOnly == null) {
                        throw Util.unexpectedNull("httpOnly", "httpOnly", reader)
                    }
                }
                7 -> {
                    persistent = booleanAdapter.fromJson(reader)
                    if (persistent == null) {
                        throw Util.unexpectedNull("persistent", "persistent", reader)
                    }
                }
                8 -> {
                    hostOnly = booleanAdapter.fromJson(reader)
                    if (hostOnly == null) {
                        throw Util.unexpectedNull("hostOnly", "hostOnly", reader)
                    }
                }
                9 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                -1 -> {
                    // selectName gave -1 because the key is not one of the ten, so both the key
                    // and its value are dropped and unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Only after the closing brace has been consumed are missing fields checked.
        reader.endObject()
        // The arguments are checked in order, so the first absent field decides the error; for
        // input {"name":"a"}, name is set and the check fails on value.
        return SerializableCookie(
                name ?: throw Util.missingProperty("name", "name", reader),
                value ?: throw Util.missingProperty("value_", "value", reader),
                expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
                domain ?: throw Util.missingProperty("domain", "domain", reader),
                path ?: throw Util.missingProperty("path", "path", reader),
                secure ?: throw Util.missingProperty("secure", "secure", reader),
                httpOnly ?: throw Util.missingProperty("httpOnly", "httpOnly", reader),
                persistent ?: throw Util.missingProperty("persistent", "persistent", reader),
                hostOnly ?: throw Util.missingProperty("hostOnly", "hostOnly", reader),
                url ?: throw Util.missingProperty("url", "url", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SerializableCookie?) {
        // The adapter never writes JSON null itself, so callers with a nullable cookie must wrap
        // it with nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The keys are written in the same order as the options list, and each one is always
        // present, so this output reads back through fromJson without a missing-property error.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.name("domain")
        stringAdapter.toJson(writer, value.domain)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("secure")
        booleanAdapter.toJson(writer, value.secure)
        writer.name("httpOnly")
        booleanAdapter.toJson(writer, value.httpOnly)
        writer.name("persistent")
        booleanAdapter.toJson(writer, value.persistent)
        writer.name("hostOnly")
        booleanAdapter.toJson(writer, value.hostOnly)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The 40 only sets the builder's starting capacity and does not limit the text.
     */
    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("SerializableCookie").append(')').toString()
}
