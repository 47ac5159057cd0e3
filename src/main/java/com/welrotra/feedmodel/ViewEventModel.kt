/*
 * Event name with optional properties string, passed through an Android Parcel by writing and
 * reading the two strings in the same order.
 */
package com.welrotra.feedmodel

import android.os.Parcel
import android.os.Parcelable

data class ViewEventModel(
    val name: String,
    val properties: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(properties)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ViewEventModel> = object : Parcelable.Creator<ViewEventModel> {
            // Reads name before properties to match writeToParcel; a null name throws here because
            // of the !! operator.
            override fun createFromParcel(parcel: Parcel) = ViewEventModel(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ViewEventModel>(size)
        }
    }
}
