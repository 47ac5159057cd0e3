/*
 * Converts the restricted-user JSON object to and from RestrictedUserResponse with Moshi, mapping
 * the snake_case keys in options onto the object's properties, with the "id" key feeding reason.
 * fromJson reads keys in any order into locals and rejects a null or absent id, title or
 * resolution_type. It records in a bit mask which optional keys appeared, then builds the object
 * through a reflected default-arguments constructor that is looked up once and cached. toJson
 * writes all nine keys back in a fixed order, and the nested guideline_info object goes through
 * whatever adapter Moshi supplies for GuidelineInfo.
 */
package com.welrotra.nuxReskin.selfservesuspension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class RestrictedUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RestrictedUserResponse>() {
    @Volatile
    private var constructorRef: Constructor<RestrictedUserResponse>? = null

    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * and mask bits in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "guideline_info",
        "start_ts", "end_ts", "resolution_type",
        "contact_support_url", "checkbox_copy"
    )

    /**
     * The last argument is the property name Moshi can use in error messages. The nullable
     * adapters differ only in their declared or boxed type, which lets optional fields keep a JSON
     * null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "reason")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")
    private val nullableGuidelineInfoAdapter: JsonAdapter<RestrictedUserResponse.GuidelineInfo?> = moshi.adapter(RestrictedUserResponse.GuidelineInfo::class.java, emptySet(), "guidelineInfo")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    override fun toString(): String {
        val result = StringBuilder(44).append("GeneratedJsonAdapter(").append("RestrictedUserResponse").append(')')
        return result.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RestrictedUserResponse {
        // Starts with every bit set, and bit i is cleared when the key at options index i is read,
        // even if its value is null. A set bit tells the constructor to use the default. Example:
        // a body with id, title, resolution_type, description and end_ts leaves -1 with bits 2
        // (0x4) and 5 (0x20) cleared, so guidelineInfo, startTime, contactSupportUrl and
        // checkboxCopy take their declared defaults.
        var elementMask = -1
        var reason: Long? = null
        var title: String? = null
        var description: String? = null
        var guidelineInfo: RestrictedUserResponse.GuidelineInfo? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var resolutionType: String? = null
        var contactSupportUrl: String? = null
        var checkboxCopy: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required fields clear no mask bit. A JSON null throws here at once, while an
                // absent key is caught later by missingProperty, and a repeated key overwrites the
                // earlier value.
                0 -> {
                    reason = longAdapter.fromJson(reader)
                    if (reason == null) {
                        throw Util.unexpectedNull(
                            "reason", "id",
                            reader
                        )
                    }
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "title",
                            reader
                        )
                    }
                }

                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so null is passed instead of the
                    // property's default.
                    elementMask = elementMask and 0X4.inv()
                }

                3 -> {
                    guidelineInfo = nullableGuidelineInfoAdapter.fromJson(reader)
                    elementMask = elementMask and 0X8.inv()
                }

                4 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    elementMask = elementMask and 0X10.inv()
                }

                5 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    elementMask = elementMask and 0X20.inv()
                }

                6 -> {
                    resolutionType = stringAdapter.fromJson(reader)
                    if (resolutionType == null) {
                        throw Util.unexpectedNull(
                            "resolutionType", "resolution_type",
                            reader
                        )
                    }
                }

                7 -> {
                    contactSupportUrl = nullableStringAdapter.fromJson(reader)
                    elementMask = elementMask and 0X80.inv()
                }

                8 -> {
                    checkboxCopy = nullableStringAdapter.fromJson(reader)
                    elementMask = elementMask and 0X100.inv()
                }
            }
        }
        reader.endObject()
        // Reads the volatile field once so that the check and the use see the same constructor.
        val localConstructor: Constructor<RestrictedUserResponse>? = this.constructorRef
        // After endObject, the argument list throws missingProperty for any required key never
        // seen, and the trailing null fills the marker parameter.
        return if (localConstructor == null) {
            // Kotlin's default-arguments constructor takes the nine properties, then the Int mask
            // and a marker parameter. These types must match the class exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = RestrictedUserResponse::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                RestrictedUserResponse.GuidelineInfo::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }.newInstance(
            reason ?: throw Util.missingProperty("reason", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            description,
            guidelineInfo,
            startTime,
            endTime,
            resolutionType ?: throw Util.missingProperty("resolutionType", "resolution_type", reader),
            contactSupportUrl,
            checkboxCopy,
            elementMask,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: RestrictedUserResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in options order, with id taken from reason. For null optional values, the
        // writer's serializeNulls setting decides whether the name appears. If it is dropped,
        // reading the output back gives the property's default rather than null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.reason)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("guideline_info")
        nullableGuidelineInfoAdapter.toJson(writer, value.guidelineInfo)
        writer.name("start_ts")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("end_ts")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("resolution_type")
        stringAdapter.toJson(writer, value.resolutionType)
        writer.name("contact_support_url")
        nullableStringAdapter.toJson(writer, value.contactSupportUrl)
        writer.name("checkbox_copy")
        nullableStringAdapter.toJson(writer, value.checkboxCopy)
        writer.endObject()
    }
}
