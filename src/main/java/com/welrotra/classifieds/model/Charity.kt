/*
 * Holds one charity record and lets Android pass it between components by writing its ten fields
 * to a Parcel and rebuilding them through CREATOR.
 */
package com.welrotra.classifieds.model

import android.os.Parcel
import android.os.Parcelable

data class Charity(val id: String, val description: String, val name: String, val category: String,
                   val charityCategories: List<String>, val distance: Double, val ein: String,
                   val state: String, val city: String, val logoUrl: String) : Parcelable {

    /**
     * The write order here is the parcel format: createFromParcel reads in exactly this sequence,
     * so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeStringList(charityCategories)
        parcel.writeDouble(distance)
        parcel.writeString(ein)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Charity> {
            override fun createFromParcel(parcel: Parcel): Charity {
                // Each string read is forced non-null with !!, so a parcel carrying a null string
                // throws here instead of producing a Charity.
                return Charity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Charity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
