/*
 * Converts MemberAddedBusiness to and from a JSON object whose snake_case keys map onto three
 * Boolean and eleven nullable String properties. fromJson matches each key against options and
 * decodes its value with the Boolean or nullable-String adapter. It also clears that key's bit in
 * an Int mask, then passes every value plus the mask to a cached reflective constructor that
 * applies the class defaults for absent keys. toJson writes the same fourteen keys in the same
 * order.
 */
package com.welrotra.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberAddedBusinessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberAddedBusiness>() {
    /**
     * selectName returns an index into this list, so its order must stay aligned with the when
     * branches in fromJson: index 0 pairs with bit 1 and index 13 with bit 8192 (1 shl 13).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_individual_page_type",
        "is_owner",
        "create_anyway",
        "name",
        "first_name",
        "last_name",
        "phone",
        "full_address",
        "street",
        "city",
        "state",
        "zipcode",
        "url",
        "email"
    )

    /**
     * Primitive boolean adapter: a JSON null for any of the three flags makes fromJson throw
     * through Util.unexpectedNull instead of falling back to a default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isIndividualPageType")

    /**
     * Shared by all eleven String keys and passes a JSON null through, so an explicit null
     * overrides the property default while a missing key keeps it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Caches the reflective constructor lookup; Volatile publishes the stored reference to other
     * threads, and a race only repeats the lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MemberAddedBusiness>? = null

    /**
     * Capacity 41 is the exact length: 21 characters of prefix, 19 of class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MemberAddedBusiness").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): MemberAddedBusiness {
        // These starting values are only placeholders: when a key is absent its bit stays set and
        // the constructor's default expression replaces them.
        var isIndividualPageType: Boolean? = false
        var isOwner: Boolean? = false
        var createAnyway: Boolean? = false
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var fullAddress: String? = null
        var street: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null
        var url: String? = null
        var email: String? = null
        // All bits start set, meaning use the default. Example: an object holding only is_owner
        // and email clears bits 2 and 8192, so the other twelve properties take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is decoded again and the later value wins; its bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    isIndividualPageType = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isIndividualPageType", "is_individual_page_type",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    isOwner = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isOwner", "is_owner", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    createAnyway = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createAnyway", "create_anyway", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    fullAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    zipcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                -1 -> {
                    // Unknown keys (selectName gives -1) are skipped, name and value together, so
                    // extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<MemberAddedBusiness> = this.constructorRef ?:
            MemberAddedBusiness::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Argument order must match the parameter types given to getDeclaredConstructor: mask
        // follows email, and null fills the marker slot.
        return localConstructor.newInstance(
            isIndividualPageType,
            isOwner,
            createAnyway,
            name,
            firstName,
            lastName,
            phone,
            fullAddress,
            street,
            city,
            state,
            zipcode,
            url,
            email,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberAddedBusiness?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys go out in options order; whether null String properties appear as explicit nulls or
        // are dropped depends on the writer's serializeNulls setting.
        writer.name("is_individual_page_type")
        booleanAdapter.toJson(writer, value.isIndividualPageType)
        writer.name("is_owner")
        booleanAdapter.toJson(writer, value.isOwner)
        writer.name("create_anyway")
        booleanAdapter.toJson(writer, value.createAnyway)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("full_address")
        nullableStringAdapter.toJson(writer, value.fullAddress)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipcode)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
