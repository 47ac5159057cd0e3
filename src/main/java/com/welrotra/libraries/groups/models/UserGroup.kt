/*
 * Holds a group's display text, member count, privacy, geographic scope and the viewer's permitted
 * actions, and makes it Parcelable. Enums are written as their constant names, and the nested
 * actions are written inline by UserGroupActions' own writer and read back by its CREATOR. Because
 * of this, createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.welrotra.libraries.groups.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Domain model for a user group.
 */
data class UserGroup(
  val name: String,
  val about: String,
  val groupId: String,
  val secureId: String,
  val imageUrl: String,
  val memberCount: Int,
  val privacy: PrivacyType,
  val actions: UserGroupActions,
  val geographyText: String,
  val geographicScope: UserGroupGeographicScopeType
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserGroup> = object : Parcelable.Creator<UserGroup> {
      // A null string fails at the !! operator. A name that is not a PrivacyType or scope constant
      // makes valueOf throw. A change to field order on either side breaks every later read.
      override fun createFromParcel(parcel: Parcel) = UserGroup(
        name = parcel.readString()!!,
        about = parcel.readString()!!,
        groupId = parcel.readString()!!,
        secureId = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        memberCount = parcel.readInt(),
        privacy = PrivacyType.valueOf(parcel.readString()!!),
        actions = UserGroupActions.CREATOR.createFromParcel(parcel),
        geographyText = parcel.readString()!!,
        geographicScope = UserGroupGeographicScopeType.valueOf(parcel.readString()!!)
      )

      override fun newArray(size: Int) = arrayOfNulls<UserGroup>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(about)
    parcel.writeString(groupId)
    parcel.writeString(secureId)
    parcel.writeString(imageUrl)
    parcel.writeInt(memberCount)
    parcel.writeString(privacy.name)
    actions.writeToParcel(parcel, flags)
    parcel.writeString(geographyText)
    parcel.writeString(geographicScope.name)
  }
}
