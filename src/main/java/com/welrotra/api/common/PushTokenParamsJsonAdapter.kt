/*
 * Converts PushTokenParams to and from JSON with Moshi. fromJson reads object keys through a fixed
 * option table and records in a bit mask which properties were present. It then builds the
 * instance through the data class's defaults-aware constructor, which it finds by reflection once
 * and caches. toJson writes all four keys in a fixed order.
 */
package com.welrotra.api.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushTokenParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PushTokenParams>() {
    /**
     * Key order here fixes the indices matched in fromJson: 0 is device_token, 1 is platform, 2 is
     * old_device_token and 3 is disabled.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_token", "platform", "old_device_token", "disabled")

    /**
     * Shared by both non-null String properties; it can still return null for a JSON null, which
     * fromJson rejects.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceToken")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "oldDeviceToken")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "disabled")

    @Volatile
    private var constructorRef: Constructor<PushTokenParams>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PushTokenParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PushTokenParams {
        var deviceToken: String? = null
        var platform: String? = null
        var oldDeviceToken: String? = null
        var disabled: Boolean? = null
        // Bits of parameters still at their default values
        var mask0 = -1
        // mask0 starts with every bit set, and each key read clears its own bit (device_token 0x1
        // through disabled 0x8), so set bits mark properties left to their Kotlin defaults.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a non-null property throws, whereas an absent key
                    // leaves the default empty string.
                    deviceToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deviceToken", "device_token", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    oldDeviceToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Names not in options come back as -1 and are skipped with their values, so
                    // unknown keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic constructor takes the four values, the mask and a marker; its parameter
        // list must match the data class's properties in order and type.
        val localConstructor: Constructor<PushTokenParams> = this.constructorRef
            ?: PushTokenParams::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: {"device_token":"a"} leaves mask0 = -1 and 0x1.inv() = -2, so platform becomes
        // "" and the other two stay null through the defaults, not through the nulls passed here.
        return localConstructor.newInstance(
            deviceToken,
            platform,
            oldDeviceToken,
            disabled,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PushTokenParams?) {
        // Null values are rejected here; callers that need null support wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_token")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("old_device_token")
        // Null properties are handed to the nullable adapters rather than skipped, so each key is
        // named on every write.
        nullableStringAdapter.toJson(writer, value.oldDeviceToken)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value.disabled)
        writer.endObject()
    }
}
