/*
 * Moves invite data through a Parcel: writeToParcel writes the invite type's enum name, then the
 * body and invitee text, and CREATOR reads the three strings back in that order.
 */
package com.welrotra.standardAction

import android.os.Parcel
import android.os.Parcelable

data class InviteActionMetadata(
    val inviteActionType: InviteActionTypeModel,
    val inviteBody: String,
    val inviteeInformation: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inviteActionType.name)
        parcel.writeString(inviteBody)
        parcel.writeString(inviteeInformation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteActionMetadata> {
            override fun createFromParcel(parcel: Parcel): InviteActionMetadata {
                // All three reads use !!, so a null string throws; the type name must match a
                // constant exactly, e.g. "SMS" maps back to SMS, or valueOf throws.
                return InviteActionMetadata(
                    inviteActionType = InviteActionTypeModel.valueOf(
                        parcel.readString()!!,
                    ),
                    inviteBody = parcel.readString()!!,
                    inviteeInformation = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<InviteActionMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }
}
