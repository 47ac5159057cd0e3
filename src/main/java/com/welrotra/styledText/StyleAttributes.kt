/*
 * Holds the styling for one run of text (font, colors, strikethrough, link, icon, pill color,
 * click handler and action) and carries it across Android Parcels. The secondary constructor reads
 * the fields back in exactly the order writeToParcel writes them, and the CREATOR companion sends
 * all unparcelling through that constructor.
 */
package com.welrotra.styledText

import android.os.Parcel
import android.os.Parcelable
import android.text.style.ClickableSpan

import com.welrotra.standardAction.StandardActionModel

data class StyleAttributes(
    val font: FontType?,
    val color: ColorModel?,
    val strikethrough: Boolean,
    val url: String?,
    val styledIcon: StyledIcon?,
    val pillColor: ColorModel?,
    val clickableSpan: ClickableSpan? = null, // Not serializable, but can be null
    val action: StandardActionModel? = null
) : Parcelable {

    // The clickable span is not written to the parcel, so it is always null after unparcelling
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(FontType::class.java.classLoader),
        parcel.readParcelable(ColorModel::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(StyledIcon::class.java.classLoader),
        parcel.readParcelable(ColorModel::class.java.classLoader),
        null,
        parcel.readParcelable(StandardActionModel::class.java.classLoader)
    )

    /**
     * The write order must match the read order in the Parcel constructor, because adding or
     * moving a field here without the same change there shifts every later read. Strikethrough is
     * stored as a single byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(font, flags)
        parcel.writeParcelable(color, flags)
        parcel.writeByte(if (strikethrough) 1 else 0)
        parcel.writeString(url)
        parcel.writeParcelable(styledIcon, flags)
        parcel.writeParcelable(pillColor, flags)
        parcel.writeParcelable(action, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StyleAttributes> {
        override fun createFromParcel(parcel: Parcel): StyleAttributes = StyleAttributes(parcel)

        override fun newArray(size: Int): Array<StyleAttributes?> = arrayOfNulls(size)
    }
}
