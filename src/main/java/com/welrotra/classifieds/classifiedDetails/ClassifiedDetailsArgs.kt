/*
 * Carries a classified id between Android components by implementing Parcelable by hand:
 * writeToParcel writes the id as one string, and CREATOR reads that string back to rebuild the
 * args.
 */
package com.welrotra.classifieds.classifiedDetails

import android.os.Parcel
import android.os.Parcelable

data class ClassifiedDetailsArgs(
        val classifiedId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
            out: Parcel,
            flags: Int,
    ) {
        out.writeString(classifiedId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedDetailsArgs> =
                object : Parcelable.Creator<ClassifiedDetailsArgs> {
                    override fun createFromParcel(source: Parcel): ClassifiedDetailsArgs {
                        return ClassifiedDetailsArgs(
                                source.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<ClassifiedDetailsArgs?> = arrayOfNulls(size)
                }
    }
}
