/*
 * Holds a read-only, unordered set of string tags and converts it to and from JSON and Android
 * parcels. Every entry point copies its input into a private HashSet, so duplicates collapse and
 * equality ignores order. Gson conversion goes through the same JSON-array string that toJson
 * writes and the String constructor reads. Parcel conversion writes a count and then each string,
 * and ParcelCreator reads them back in that order.
 */
package io.video.videokit.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.video.videokit.internal.Logger
import io.video.videokit.internal.PublicApi
import io.video.videokit.internal.json.asArray
import java.lang.reflect.Type

@PublicApi
class Tags internal constructor(set: Set<String>)
    : Collection<String>, Parcelable  {

    @PublicApi
    companion object {
        private val logger = Logger("VideoTags")

        /**
         * Shared instance with no tags. Deserializing JSON with no array produces a value equal to
         * this one.
         */
        @JvmField val EMPTY = Tags(emptySet())
        @JvmField val CREATOR: Parcelable.Creator<Tags> = ParcelCreator()
    }

    /**
     * The input is copied into a new HashSet, so later changes to the caller's set do not show
     * here. Iteration follows hash order, not input order.
     */
    internal val set: Set<String> = HashSet<String>(set)

    object GsonAdapter: JsonDeserializer<Tags>, JsonSerializer<Tags> {
        override fun serialize(src: Tags, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonParser.parseString(src.toJson())
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tags {
            // Falls back to "[]" when asArray yields null, which gives an empty Tags.
            return Tags(json.asArray()?.toString() ?: "[]")
        }
    }

    /**
     * The input must parse to a JSON array, otherwise the cast throws. For example, ["a","b","a"]
     * becomes the two tags a and b.
     */
    constructor(json: String) : this((JsonParser.parseString(json) as JsonArray).mapNotNull { it.asString }.toSet())

    override fun equals(other: Any?): Boolean = other is Tags && other.set == set

    override val size: Int get() = set.size

    override fun hashCode(): Int  = set.hashCode()

    override fun isEmpty(): Boolean  = set.isEmpty()

    override fun iterator(): Iterator<String>  {
        return set.iterator()
    }

    override fun containsAll(elements: Collection<String>): Boolean = set.containsAll(elements)

    /**
     * Builds a JSON array such as ["a","b"]. Both toString and GsonAdapter reuse this form.
     */
    internal fun toJson(): String {
        var array = JsonArray()
        for (tag in this) {
            array.add(tag)
        }
        return array.toString()
    }

    override fun toString(): String = toJson()

    override fun contains(element: String): Boolean  = set.contains(element)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to learn how many strings
        // follow.
        dest.writeInt(set.size)
        for (tag in set) {
            dest.writeString(tag)
        }
    }

    class ParcelCreator: Parcelable.Creator<Tags> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Tags {
            val size = source.readInt()
            // The primary constructor copies this into a HashSet, so the order read from the
            // parcel is not kept.
            val set = LinkedHashSet<String?>(size)
            for (i in size downTo 1) {
                set.add(source.readString())
            }
            return Tags(set as Set<String>)
        }

        override fun newArray(size: Int): Array<Tags?> {
            return arrayOfNulls(size)
        }

    }
}
