/*
 * Packs three optional strings for a click-to-call action into a Parcel and rebuilds them through
 * CREATOR, which must read imageUrl, phoneNumber and description in the same order writeToParcel
 * writes them.
 */
package com.welrotra.standardAction

import android.os.Parcel
import android.os.Parcelable

data class ClickToCallActionMetadata(
    val imageUrl: String?,
    val phoneNumber: String?,
    val description: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(phoneNumber)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClickToCallActionMetadata> {
            override fun createFromParcel(parcel: Parcel): ClickToCallActionMetadata {
                // Every field is nullable, so null strings written by writeToParcel come back as
                // null without checks.
                return ClickToCallActionMetadata(
                    imageUrl = parcel.readString(),
                    phoneNumber = parcel.readString(),
                    description = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ClickToCallActionMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
