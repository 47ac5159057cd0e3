/*
 * Turns a JSON object with six snake_case keys into an EmergencyContact, and writes one back in
 * the same key order. fromJson reads the keys in any order into locals and records in a bit mask
 * which keys appeared. It then builds the object through a reflectively found constructor, which
 * fills each absent property from its declared default. Reader options, when branches, mask bits
 * and constructor parameters all share one order, so a new property must be added at the same
 * position in each.
 */
package com.welrotra.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmergencyContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmergencyContact>() {
    /**
     * Each name's index here is the number selectName returns and the when branch that handles it;
     * reordering this list without the branches sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "is_member",
            "can_receive_messages",
            "id",
            "name",
            "photo_url",
            "email_address")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "isMember")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Holds the constructor after the first decode; concurrent first calls may each look it up,
     * and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EmergencyContact>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmergencyContact)"

    override fun fromJson(reader: JsonReader): EmergencyContact {
        // Placeholders for absent keys: the constructor ignores them where the mask bit is set,
        // but its primitive parameters still need non-null values to unbox.
        var isMember: Boolean? = false

        var isCanReceiveMessages: Boolean? = false

        var id: Long? = 0L

        var name: String? = null

        var photoUrl: String? = null

        var emailAddress: String? = null

        // All bits start set, meaning "use the default", and each branch clears its own bit. With
        // only id and name present the mask ends as 0xFFFFFFF3, so the other four properties take
        // their defaults.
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
                    // A JSON null for a non-nullable property throws, naming both property and
                    // key, rather than falling back to the default; a repeated key just overwrites
                    // the earlier value.
                    isMember = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMember",
                            "is_member", reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    isCanReceiveMessages = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isCanReceiveMessages", "can_receive_messages",
                            reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffff7).toInt()
                }
                4 -> {
                    photoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffef).toInt()
                }
                5 -> {
                    emailAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xffffffdf).toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor = constructorRef ?: EmergencyContact::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The trailing null fills the marker parameter, which only distinguishes this constructor
        // from the primary one.
        return localConstructor.newInstance(isMember, isCanReceiveMessages, id, name, photoUrl,
                emailAddress, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: EmergencyContact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_member")
        booleanAdapter.toJson(writer, value.isMember)
        writer.name("can_receive_messages")
        booleanAdapter.toJson(writer, value.isCanReceiveMessages)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("photo_url")
        nullableStringAdapter.toJson(writer, value.photoUrl)
        writer.name("email_address")
        nullableStringAdapter.toJson(writer, value.emailAddress)
        writer.endObject()
    }
}
