// Stand-in for the outside video SDK (no registry serves it): where a video was shot.
package io.video.videokit.common

import android.os.Parcel
import android.os.Parcelable

data class Location(val latitude: Double, val longitude: Double) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(source: Parcel): Location = Location(source.readDouble(), source.readDouble())
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }
}
