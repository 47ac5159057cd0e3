/*
 * Reads and writes EmergencyContacts as a JSON object with contact_count, emergency_phone_number
 * and a contacts array, handing each element to whatever adapter Moshi resolves for
 * EmergencyContact. fromJson tracks present keys in a bit mask so the reflective constructor
 * applies the data class defaults for missing ones.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContacts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contact_count",
            "emergency_phone_number",
            "contacts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "contactCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "emergencyPhoneNumber")

    /**
     * Built from the parameterized List<EmergencyContact> type so Moshi resolves a list adapter
     * that decodes each element as an EmergencyContact.
     */
    private val listOfEmergencyContactAdapter: JsonAdapter<List<EmergencyContact>> =
            moshi.adapter<List<EmergencyContact>>(Types.newParameterizedType(List::class.java,
            EmergencyContact::class.java), emptySet(), "contacts")

    @Volatile
    private var constructorRef: Constructor<EmergencyContacts>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContacts)"

    override fun fromJson(reader: JsonReader): EmergencyContacts {
        // Non-null placeholder: the constructor takes a primitive int here even when the mask says
        // to use the default.
        var contactCount: Int? = 0

        var emergencyPhoneNumber: String? = null

        // Stays null only when the key is absent, and then bit 2 makes the constructor use
        // emptyList().
        var contacts: List<EmergencyContact>? = null

        // Bit 0 is contactCount, bit 1 the phone number, bit 2 contacts. For {"contact_count":2}
        // the mask ends as 0xFFFFFFFE, giving a null phone number and an empty contacts list.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contactCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contactCount", "contact_count", reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    emergencyPhoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    // An explicit JSON null for contacts throws instead of becoming the empty list
                    // that an absent key gives.
                    contacts = listOfEmergencyContactAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contacts", "contacts", reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = constructorRef ?: EmergencyContacts::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(contactCount, emergencyPhoneNumber, contacts, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EmergencyContacts?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contact_count")
        intAdapter.toJson(writer, value.contactCount)
        writer.name("emergency_phone_number")
        nullableStringAdapter.toJson(writer, value.emergencyPhoneNumber)
        writer.name("contacts")
        listOfEmergencyContactAdapter.toJson(writer, value.contacts)
        writer.endObject()
    }
}
