/*
 * Flattens moderation data into a Parcel and rebuilds it through CREATOR, with writeToParcel and
 * createFromParcel walking the six fields in the same order. The two lists and maxLength each
 * start with a presence flag, 0 for null and 1 otherwise, followed by a size and elements or by
 * the value, so a change to either side must be mirrored in the other.
 */
package com.welrotra.standardAction

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.feedmodel.ModerationChoice
import com.welrotra.moderation.ModerationRow

data class ModerationActionMetadata(
    val id: String?,
    val containerId: String?,
    val displayContents: List<ModerationRow>?,
    val notes: String?,
    val maxLength: Int?,
    val moderationChoices: List<ModerationChoice>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModerationActionMetadata> {
            override fun createFromParcel(parcel: Parcel): ModerationActionMetadata {
                return ModerationActionMetadata(
                    id = parcel.readString(),
                    containerId = parcel.readString(),
                    displayContents = when (parcel.readInt()) {
                        // A 0 flag means the list was null; any other flag is followed by a count
                        // and that many parcelables.
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            val rows = ArrayList<ModerationRow?>(size)
                            repeat(size) {
                                rows.add(parcel.readParcelable(ModerationActionMetadata::class.java.classLoader))
                            }
                            // Null entries are kept as read, like the written list
                            @Suppress("UNCHECKED_CAST")
                            rows as List<ModerationRow>
                        }
                    },
                    notes = parcel.readString(),
                    maxLength = when (parcel.readInt()) {
                        // For example, a maxLength of 140 is written as 1 then 140, so the flag 1
                        // here leads to reading 140, while null is written as the single int 0.
                        0 -> null
                        else -> parcel.readInt()
                    },
                    moderationChoices = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            ArrayList<ModerationChoice>(size).apply {
                                repeat(size) {
                                    // Choices are written with their own writeToParcel and no
                                    // class name, so they must be read through
                                    // ModerationChoice.CREATOR rather than readParcelable.
                                    add(ModerationChoice.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ModerationActionMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(containerId)
        if (displayContents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(displayContents.size)
            displayContents.forEach {
                // writeParcelable stores each row's class name with it, which readParcelable needs
                // on the reading side.
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(notes)
        if (maxLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLength)
        }
        if (moderationChoices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moderationChoices.size)
            moderationChoices.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
