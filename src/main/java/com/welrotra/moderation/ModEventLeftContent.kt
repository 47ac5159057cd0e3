/*
 * Carries the header image, optional click action and optional icon of a Mod Event across a
 * Parcel. The image is written first with no presence flag, and each nullable field gets a 0 or 1
 * int before its value, in the order createFromParcel reads back.
 */
package com.welrotra.moderation

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.welrotra.media.StyledImageModel
import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledIcon

/**
 * Contains the styling for the image on the left of the Mod Event header.
 */
data class ModEventLeftContent(
  val image: StyledImageModel,
  val clickAction: StandardActionModel?,
  val icon: StyledIcon? = null
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The image is non-null, so it needs no flag; reading assumes it is the first thing in the
    // parcel.
    image.writeToParcel(parcel, flags)
    if (clickAction == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      clickAction.writeToParcel(parcel, flags)
    }
    if (icon == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      icon.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ModEventLeftContent> {
    override fun createFromParcel(parcel: Parcel): ModEventLeftContent {
      val image = StyledImageModel.CREATOR.createFromParcel(parcel)
      val clickAction =
          if (parcel.readInt() == 0) null
          else StandardActionModel.CREATOR.createFromParcel(parcel)
      // A 0 flag means no icon data follows.
      val icon = if (parcel.readInt() == 0) null
          else parcelableCreator<StyledIcon>().createFromParcel(parcel)
      return ModEventLeftContent(
          image,
          clickAction,
          icon
      )
    }

    override fun newArray(size: Int): Array<ModEventLeftContent?> {
      return arrayOfNulls(size)
    }

  }
}
