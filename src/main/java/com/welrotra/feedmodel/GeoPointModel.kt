/*
 * A latitude and longitude pair that Moshi can build from JSON and Android can pass in a Parcel;
 * the writer and CREATOR must keep the same field order.
 */
package com.welrotra.feedmodel

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoPointModel(
        val latitude: Double,
        val longitude: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeoPointModel> {
            // Reads latitude first, then longitude, in the same order that writeToParcel writes
            // them.
            override fun createFromParcel(parcel: Parcel): GeoPointModel =
                    GeoPointModel(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<GeoPointModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }
}
