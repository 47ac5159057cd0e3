/*
 * Lists named color tokens and lets each one travel inside an Android Parcel. Writing stores only
 * the constant's name as a string, and CREATOR reads that string back with valueOf, so the same
 * enum constant comes out.
 */
package com.welrotra.styledText

import android.os.Parcel
import android.os.Parcelable

enum class ColorModel : Parcelable {
    BRAND_GREEN,
    BRAND_GREEN_CONTRAST,

    BRAND_LIME,
    BRAND_LIME_CONTRAST,
    BRAND_LIME_LOGO,

    ACCENT_BLUE,
    ACCENT_ORANGE,
    ACCENT_TEAL,
    ACCENT_PURPLE,
    ALERT_RED,

    BG_BLUE,
    BG_LIME,
    BG_EMERALD,
    BG_TEAL,
    BG_YELLOW,
    BG_ORANGE,
    BG_PURPLE,
    BG_PRIMARY,
    BG_SECONDARY,
    BG_TERTIARY,

    FG_PRIMARY,
    FG_SECONDARY,

    LIME10,
    LIME30,
    LIME50,
    LIME70,
    LIME80,
    LIME90,
    GREEN30,
    GREEN50,
    GREEN80,

    EMERALD10,
    EMERALD30,
    EMERALD50,

    BLUE10,
    BLUE30,
    BLUE50,
    BLUE60,
    BLUE90,

    TEAL10,
    TEAL30,
    TEAL50,
    TEAL70,

    YELLOW10,
    YELLOW30,
    YELLOW50,

    ORANGE10,
    ORANGE30,
    ORANGE40,
    ORANGE50,
    ORANGE90,

    RED10,
    RED30,
    RED40,
    RED50,
    RED60,
    RED90,

    PURPLE10,
    PURPLE30,
    PURPLE50,
    PURPLE70,

    GRAY0,
    GRAY5,
    GRAY10,
    GRAY20,
    GRAY30,
    GRAY40,
    GRAY50,
    GRAY60,
    GRAY70,
    GRAY80,
    GRAY90,

    BLACK10,
    BLACK20,
    BLACK50,
    BLACK70,
    BLACK100,

    WHITE50,
    WHITE70,
    WHITE100;

    override fun describeContents() = 0
    /**
     * The name is written rather than the ordinal, so reordering or adding constants keeps
     * existing parcels readable. Renaming or removing one makes valueOf throw
     * IllegalArgumentException for a parcel holding the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorModel> = object : Parcelable.Creator<ColorModel> {
            override fun createFromParcel(parcel: Parcel): ColorModel {
                // The string read here must be the one writeToParcel wrote at this position. A
                // null string fails the !! check.
                return ColorModel.valueOf(parcel.readString()!!)
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<ColorModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
