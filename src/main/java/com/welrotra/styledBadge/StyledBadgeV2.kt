/*
 * Holds one badge's text, type and size, with an optional icon and colors, and moves it through an
 * Android Parcel by hand. writeToParcel writes the fields in a fixed order, with enums as names
 * and nullable fields behind a 0/1 marker. CREATOR must read them back in exactly that order, or
 * later fields are misread.
 */
package com.welrotra.styledBadge

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.styledText.ColorModel
import com.welrotra.styledText.StyledIcon
import kotlinx.parcelize.parcelableCreator

data class StyledBadgeV2(
    val text: String,
    val type: BadgeTypeModel,
    val size: BadgeSizeModel,
    val icon: StyledIcon?,
    val textColor: ColorModel?,
    val backgroundColor: ColorModel?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StyledBadgeV2> {
            override fun createFromParcel(parcel: Parcel): StyledBadgeV2 {
                return StyledBadgeV2(
                    text = parcel.readString()!!,
                    type = BadgeTypeModel.valueOf(parcel.readString()!!),
                    size = BadgeSizeModel.valueOf(parcel.readString()!!),
                    icon = if (parcel.readInt() == 0) null else parcelableCreator<StyledIcon>().createFromParcel(parcel),
                    textColor = if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                    backgroundColor = if (parcel.readInt() == 0) null else ColorModel.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<StyledBadgeV2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(text)
            writeString(type.name)
            writeString(size.name)
            // The flags pass unchanged into each nested writeToParcel call.
            writeIfNull(icon, flags)
            writeIfNull(textColor, flags)
            writeIfNull(backgroundColor, flags)
        }
    }

    // Writes a presence marker (0 or 1), followed by the element itself when present.
    private fun Parcel.writeIfNull(element: Parcelable?, flags: Int) {
        if (element == null) {
            writeInt(0)
        } else {
            writeInt(1)
            element.writeToParcel(this, flags)
        }
    }
}
