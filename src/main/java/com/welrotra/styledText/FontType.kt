/*
 * Names the text style types and makes them parcelable the same way as ColorModel: the constant's
 * name is written as a string and turned back into the constant with valueOf.
 */
package com.welrotra.styledText

import android.os.Parcel
import android.os.Parcelable

enum class FontType : Parcelable {
    BRAND_FOLIO,
    BRAND_SHOUT,
    BRAND_HEADLINE,
    BRAND_SECTION_TITLE,
    SHOUT,
    HEADLINE,
    SECTION_TITLE,
    SUBSECTION_TITLE,
    BODY,
    BODY_HIGHLIGHT,
    BODY_TITLE,
    BODY_LARGE,
    DETAIL,
    DETAIL_HIGHLIGHT,
    DETAIL_TITLE,
    MINI,
    MINI_TITLE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontType> = object : Parcelable.Creator<FontType> {
            override fun createFromParcel(parcel: Parcel): FontType {
                // An unknown or renamed name makes valueOf throw IllegalArgumentException. A null
                // string fails the !! check.
                return FontType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FontType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
