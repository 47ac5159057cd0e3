/*
 * Holds a grid cell's optional background image, action and text, and makes them Parcelable by
 * hand. writeToParcel writes the two parcelables and then the CharSequence, and CREATOR reads them
 * back in that same order, so the two sides must change together.
 */
package com.welrotra.classifieds.mainFeed.redesign

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel

data class GridTextImageItem(
    val backgroundImage: StyledImageModel?,
    val action: StandardActionModel?,
    val text: CharSequence?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(backgroundImage, flags)
        writeParcelable(action, flags)
        // TextUtils writes the CharSequence together with its parcelable spans, so styled text
        // survives the round trip. CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(text, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GridTextImageItem> = object : Parcelable.Creator<GridTextImageItem> {
            override fun createFromParcel(source: Parcel): GridTextImageItem {
                // Both nested models are read with this class's class loader.
                return GridTextImageItem(
                    source.readParcelable<StyledImageModel>(GridTextImageItem::class.java.classLoader),
                    source.readParcelable<StandardActionModel>(GridTextImageItem::class.java.classLoader),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<GridTextImageItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
