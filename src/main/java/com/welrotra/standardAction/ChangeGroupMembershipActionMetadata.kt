/*
 * Carries a group id and a membership action across a Parcel as two strings, written and read back
 * in the same order. The action is stored by its enum constant name and rebuilt with valueOf.
 */
package com.welrotra.standardAction

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.groups.UserGroupMembershipActionType

data class ChangeGroupMembershipActionMetadata(
    val userGroupSecureId: String,
    val membershipAction: UserGroupMembershipActionType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChangeGroupMembershipActionMetadata> {
            override fun createFromParcel(parcel: Parcel): ChangeGroupMembershipActionMetadata {
                // Both reads use !!, so a null string here throws instead of building the object,
                // and a name with no matching constant makes valueOf throw.
                return ChangeGroupMembershipActionMetadata(
                    userGroupSecureId = parcel.readString()!!,
                    membershipAction = UserGroupMembershipActionType.valueOf(
                        parcel.readString()!!,
                    ),
                )
            }

            override fun newArray(size: Int): Array<ChangeGroupMembershipActionMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userGroupSecureId)
        parcel.writeString(membershipAction.name)
    }
}
