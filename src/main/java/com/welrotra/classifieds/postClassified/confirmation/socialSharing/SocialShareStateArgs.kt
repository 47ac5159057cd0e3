/*
 * Parcelable arguments that carry the classified id and launch type into the fragment.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing

import android.os.Parcel
import android.os.Parcelable

data class SocialShareStateArgs(
	val classifiedId: String,
	val launchType: SocialShareSourceType
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(classifiedId)
		// The enum is written by name, and createFromParcel must read the fields back in this same
		// order.
		parcel.writeString(launchType.name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SocialShareStateArgs> = object : Parcelable.Creator<SocialShareStateArgs> {
			override fun createFromParcel(parcel: Parcel): SocialShareStateArgs {
				// Both reads are non-null asserted, so a null string or an unknown enum name
				// throws instead of yielding partial args.
				return SocialShareStateArgs(
					parcel.readString()!!,
					SocialShareSourceType.valueOf(parcel.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<SocialShareStateArgs?> {
				return arrayOfNulls(size)
			}
		}
	}
}
