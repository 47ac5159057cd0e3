/*
 * Topics of popular posts; each constant writes itself into a Parcel by its name.
 */
package com.welrotra.feedmodel

import android.os.Parcel
import android.os.Parcelable

enum class PopularPostTopic: Parcelable {
    ALL, HOLIDAY, VIDEO, UNKNOWN;

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant's name is written, so reading needs a constant of that same name.
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularPostTopic> = object : Parcelable.Creator<PopularPostTopic> {
            // valueOf throws IllegalArgumentException for an unmatched name, and the !! throws
            // when the string read is null.
            override fun createFromParcel(parcel: Parcel): PopularPostTopic = PopularPostTopic.valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<PopularPostTopic?> = arrayOfNulls(size)
        }
    }
}
