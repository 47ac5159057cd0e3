/*
 * Describes one moderation node decoded from JSON by Moshi, with a hand-written Parcelable layout
 * so it can be written to and restored from an Android Parcel.
 */
package com.welrotra.moderation.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationNode(
    @Json(name = "node_name") val nodeName: String,
    @Json(name = "title") val title: String,
    @Json(name = "body") val body: String,
    @Json(name = "option_tags") val optionTags: List<String>? = null,
    @Json(name = "options") var options: List<ModerationOption> = listOf()
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly, and options are written as a count
     * followed by each option's own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nodeName)
        writeString(title)
        writeString(body)
        writeStringList(optionTags)
        writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ModerationNode> {
        override fun createFromParcel(source: Parcel): ModerationNode = source.run {
            // Reads fields in write order, and the leading count (for example 2) builds the
            // options list from two consecutive ModerationOption reads.
            ModerationNode(
                readString()!!,
                readString()!!,
                readString()!!,
                createStringArrayList(),
                MutableList(readInt()) { parcelableCreator<ModerationOption>().createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<ModerationNode?> = arrayOfNulls(size)
    }
}
