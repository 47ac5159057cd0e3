/*
 * Holds one category's id, names, photo, color and support count, read from JSON with snake-case
 * keys and passed between Android components as a Parcelable. The parcel stores only bare values
 * in sequence, so writeToParcel and CREATOR must keep the same field order.
 */
package com.welrotra.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Category(
    val id: Long = 0,
    val name: String? = null,
    val photo: String? = null,
    val color: String? = null,
    @Json(name = "support_count")
    val supportCount: Int = 0,
    @Json(name = "name_plural")
    val namePlural: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
        // Reads back in exactly the order writeToParcel writes (long, three strings, int, string);
        // any mismatch shifts every later value.
        override fun createFromParcel(parcel: Parcel) = Category(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<out Category?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(name)
            writeString(photo)
            writeString(color)
            writeInt(supportCount)
            writeString(namePlural)
        }
    }
}
