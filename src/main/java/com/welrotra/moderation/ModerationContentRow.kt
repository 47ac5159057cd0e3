/*
 * Holds a moderation row's styled text and optional background colour, and writes them to and
 * reads them back from a Parcel by hand in a fixed order.
 */
package com.welrotra.moderation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledText

data class ModerationContentRow(
    val text: StyledText,
    val backgroundColor: ColorModel?
) : ModerationRow {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        text.writeToParcel(parcel, flags)
        // A flag comes before the colour: 0 means null with nothing after it, and 1 means a
        // ColorModel follows.
        if (backgroundColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColor.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModerationContentRow> {
        override fun createFromParcel(parcel: Parcel): ModerationContentRow {
            // Reads the fields in the order writeToParcel wrote them: text, then the flag, then
            // the colour only when the flag is not 0.
            return ModerationContentRow(
                text = parcelableCreator<StyledText>().createFromParcel(parcel),
                backgroundColor = if (parcel.readInt() == 0) {
                    null
                } else {
                    ColorModel.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ModerationContentRow?> {
            return arrayOfNulls(size)
        }
    }
}
