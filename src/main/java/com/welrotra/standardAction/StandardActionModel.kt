/*
 * Holds an action's type, link type, tracking strings, URL data and four optional metadata
 * objects, and converts them to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order, because a Parcel is read
 * back by position. Each nullable enum or metadata object gets a 0/1 int flag first, followed by
 * its data only when the flag is 1.
 */
package com.welrotra.standardAction

import android.os.Parcel
import android.os.Parcelable

data class StandardActionModel(
    val actionType: ActionTypeModel?,
    val linkActionType: LinkActionTypeModel?,
    val trackingEvent: String?,
    val trackingMetadata: String?,
    val url: String?,
    val urlPath: String?,
    val moderationActionMetadata: ModerationActionMetadata?,
    val inviteActionMetadata: InviteActionMetadata?,
    val clickToCallActionMetadata: ClickToCallActionMetadata?,
    val changeUserGroupMembershipActionMetadata: ChangeGroupMembershipActionMetadata?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StandardActionModel> = object : Parcelable.Creator<StandardActionModel> {
            // Reads mirror writeToParcel step by step, and a 0 flag yields null without reading
            // anything more. For example, a flag of 1 followed by a name string goes to valueOf,
            // which throws if the name matches no constant.
            override fun createFromParcel(parcel: Parcel) = StandardActionModel(
                if (parcel.readInt() == 0) null else ActionTypeModel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else LinkActionTypeModel.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ModerationActionMetadata.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else InviteActionMetadata.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClickToCallActionMetadata.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ChangeGroupMembershipActionMetadata.CREATOR.createFromParcel(
                    parcel
                ),
            )

            // Returns an array of the requested size filled with nulls, as the Creator contract
            // expects when arrays of this type are read.
            override fun newArray(size: Int) = arrayOfNulls<StandardActionModel>(size)
        }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums are stored by constant name, not ordinal, so the reader uses valueOf to rebuild
        // them.
        if (actionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeString(actionType.name)
        }
        if (linkActionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeString(linkActionType.name)
        }
        // These four strings need no flag, because writeString accepts null and readString returns
        // it.
        out.writeString(trackingEvent)
        out.writeString(trackingMetadata)
        out.writeString(url)
        out.writeString(urlPath)
        // The nested object writes its own fields right after the flag, and its CREATOR later
        // reads them from that same position.
        if (moderationActionMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); moderationActionMetadata.writeToParcel(
            out, flags
        )
        }
        if (inviteActionMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); inviteActionMetadata.writeToParcel(
            out, flags
        )
        }
        if (clickToCallActionMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); clickToCallActionMetadata.writeToParcel(
            out, flags
        )
        }
        if (changeUserGroupMembershipActionMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); changeUserGroupMembershipActionMetadata.writeToParcel(
            out, flags
        )
        }
    }
}
