/*
 * Converts Event2RSVP values to and from JSON using six keys. Three properties have Kotlin
 * defaults, so fromJson does not call the primary constructor. Instead it records in a bitmask
 * which optional keys appeared and passes that mask to the synthetic defaults constructor, which
 * is looked up once by reflection. Missing or null required keys throw, unknown keys are skipped,
 * and toJson always writes all six keys.
 */
package com.welrotra.model

import com.welrotra.network.ApiConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Event2RSVP].
 */
class Event2RSVPJsonAdapter(moshi: Moshi) : JsonAdapter<Event2RSVP>() {

    /**
     * The position of each name is the index that selectName returns, and it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user_profile",
        "comment",
        "num_adults",
        "num_children",
        "response",
    )
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val userLiteModelAdapter =
        moshi.adapter<UserLiteModel>(UserLiteModel::class.java, emptySet(), "userProfile")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numAdults")
    private val rsvpStatusAdapter =
        moshi.adapter<ApiConstants.RSVPStatus>(ApiConstants.RSVPStatus::class.java, emptySet(), "response")

    // Synthetic constructor that applies Kotlin default values for the bits set in the mask.
    private val constructorRef: Constructor<Event2RSVP> by lazy {
        // These are the seven constructor parameters, followed by the int mask and the marker type
        // that Kotlin adds to the defaults constructor; the order must match Event2RSVP exactly.
        Event2RSVP::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            UserLiteModel::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            ApiConstants.RSVPStatus::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(Event2RSVP)"

    override fun fromJson(reader: JsonReader): Event2RSVP {
        reader.beginObject()
        var id: Long? = null
        var userProfile: UserLiteModel? = null
        var comment: String? = null
        // These start at 0, but when the key is absent the value passed to the constructor is
        // ignored, because the property's mask bit is still set.
        var numAdults: Int? = 0
        var numChildren: Int? = 0
        var response: ApiConstants.RSVPStatus? = null
        // A cleared bit marks an optional property that was present in the JSON.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader,
                )
                1 -> userProfile = userLiteModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userProfile", "user_profile", reader,
                )
                // Bit 2 matches the comment parameter. Example: if only comment is present, the
                // mask becomes -1 and not 4, which is all ones except bit 2. The constructor keeps
                // this comment and applies the defaults for numAdults and numChildren.
                2 -> { comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comment", "comment", reader,
                ); mask = mask and 0x4.inv() }
                // Bit 3 matches numAdults, the fourth constructor parameter.
                3 -> { numAdults = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "numAdults", "num_adults", reader,
                ); mask = mask and 0x8.inv() }
                // Bit 4 matches numChildren; id, userProfile and response have no defaults, so
                // their bits are never cleared.
                4 -> { numChildren = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "numChildren", "num_children", reader,
                ); mask = mask and 0x10.inv() }
                5 -> response = rsvpStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "response", "response", reader,
                )
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The first fromJson call triggers the lazy reflective lookup; later calls reuse the
        // cached constructor.
        val localConstructor = constructorRef
        val safeId = id ?: throw Util.missingProperty("id", "id", reader)
        val safeUserProfile = userProfile ?: throw Util.missingProperty("userProfile", "user_profile", reader)
        val safeResponse = response ?: throw Util.missingProperty("response", "response", reader)

        // comment may still be null here when absent; its set mask bit makes the constructor use
        // the default instead. The final null fills the marker parameter.
        return localConstructor.newInstance(
            safeId,
            safeUserProfile,
            comment,
            numAdults,
            numChildren,
            safeResponse,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Event2RSVP?) {
        // A null model is rejected; callers need nullSafe to write nullable values.
        val model = value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, model.id)
        writer.name("user_profile"); userLiteModelAdapter.toJson(writer, model.userProfile)
        writer.name("comment"); stringAdapter.toJson(writer, model.comment)
        writer.name("num_adults"); intAdapter.toJson(writer, model.numAdults)
        writer.name("num_children"); intAdapter.toJson(writer, model.numChildren)
        writer.name("response"); rsvpStatusAdapter.toJson(writer, model.response)
        writer.endObject()
    }
}
