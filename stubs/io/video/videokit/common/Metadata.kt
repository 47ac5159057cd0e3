// Stand-in for the outside video SDK (no registry serves it): a video's metadata, a JSON object of strings.
package io.video.videokit.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class Metadata internal constructor(map: Map<String, String>) : Parcelable {
    companion object {
        @JvmField val EMPTY = Metadata(emptyMap())
        @JvmField val CREATOR: Parcelable.Creator<Metadata> = object : Parcelable.Creator<Metadata> {
            override fun createFromParcel(source: Parcel): Metadata = Metadata(source.readString() ?: "{}")
            override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
        }
    }

    internal val map: Map<String, String> = LinkedHashMap(map)

    constructor(json: String) : this((JsonParser.parseString(json) as JsonObject).entrySet().associate { it.key to it.value.asString })

    operator fun get(key: String): String? = map[key]

    internal fun toJson(): String = JsonObject().apply { map.forEach { (k, v) -> addProperty(k, v) } }.toString()

    override fun equals(other: Any?): Boolean = other is Metadata && other.map == map
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = toJson()
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(toJson())
}
