/*
 * Holds the membership change, invite and menu options, and review and cover photo permissions a
 * viewer has for one group, and stores them in an Android Parcel. writeToParcel and CREATOR must
 * stay in lockstep. Each list is written as its size followed by one enum name per element, and
 * each Boolean is written as an int of 1 or 0.
 */
package com.welrotra.libraries.groups.models

import android.os.Parcel
import android.os.Parcelable

import com.welrotra.groups.UserGroupMembershipActionType

/**
 * Model for group actions.
 */
data class UserGroupActions(
  val canChangeMembershipTo: UserGroupMembershipActionType,
  val inviteActions: List<InviteActionsType>,
  val showShareSheet: Boolean,
  val toolMenuActions: List<UserGroupToolsMenuActionType>,
  val canReviewPendingRequests: Boolean,
  val pendingMemberCount: Int,
  val canUpdateCoverPhoto: Boolean
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserGroupActions> {
      override fun createFromParcel(parcel: Parcel): UserGroupActions {
        val canChangeMembershipTo = UserGroupMembershipActionType.valueOf(parcel.readString()!!)

        // The count written by writeToParcel sizes the list and bounds the loop, so a count of 0
        // gives an empty list. Every name read must match an InviteActionsType constant, or
        // valueOf throws.
        val inviteActionCount = parcel.readInt()
        val inviteActions = ArrayList<InviteActionsType>(inviteActionCount)
        for (i in 0 until inviteActionCount) {
          inviteActions.add(
            InviteActionsType.valueOf(parcel.readString()!!)
          )
        }

        // Any nonzero int reads as true, which covers the 1 or 0 written for Booleans.
        val showShareSheet = parcel.readInt() != 0

        val toolMenuActionCount = parcel.readInt()
        val toolMenuActions = ArrayList<UserGroupToolsMenuActionType>(toolMenuActionCount)
        for (i in 0 until toolMenuActionCount) {
          toolMenuActions.add(
            UserGroupToolsMenuActionType.valueOf(parcel.readString()!!)
          )
        }

        val canReviewPendingRequests = parcel.readInt() != 0
        val pendingMemberCount = parcel.readInt()
        val canUpdateCoverPhoto = parcel.readInt() != 0

        return UserGroupActions(
          canChangeMembershipTo = canChangeMembershipTo,
          inviteActions = inviteActions,
          showShareSheet = showShareSheet,
          toolMenuActions = toolMenuActions,
          canReviewPendingRequests = canReviewPendingRequests,
          pendingMemberCount = pendingMemberCount,
          canUpdateCoverPhoto = canUpdateCoverPhoto
        )
      }

      override fun newArray(size: Int) = arrayOfNulls<UserGroupActions>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(canChangeMembershipTo.name)
    // For example, two invite actions are written as the int 2 followed by two name strings, and
    // the reader consumes them with a loop of two.
    parcel.writeInt(inviteActions.size)
    inviteActions.forEach {
      parcel.writeString(it.name)
    }
    parcel.writeInt(if (showShareSheet) 1 else 0)
    parcel.writeInt(toolMenuActions.size)
    toolMenuActions.forEach {
      parcel.writeString(it.name)
    }
    parcel.writeInt(if (canReviewPendingRequests) 1 else 0)
    parcel.writeInt(pendingMemberCount)
    parcel.writeInt(if (canUpdateCoverPhoto) 1 else 0)
  }
}
