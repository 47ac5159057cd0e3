package com.welrotra.feedmodel

import android.os.Parcel
import android.os.Parcelable
import com.welrotra.media.StyledImageModel
import com.welrotra.styledText.StyledText
import kotlinx.parcelize.parcelableCreator

/**
 * Model for a Moderation option for content
 *
 * @param title The title of the moderation option
 * @param icon The icon to show for the option
 * @param choiceId The identifier of the option
 */
data class ModerationChoice(
  val title: StyledText,
  val icon: StyledImageModel,
  val choiceId: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order here must match createFromParcel: title, icon, then choiceId.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    title.writeToParcel(out, flags)
    icon.writeToParcel(out, flags)
    out.writeString(choiceId)
  }

  companion object CREATOR : Parcelable.Creator<ModerationChoice> {
    override fun createFromParcel(parcel: Parcel): ModerationChoice {
      // choiceId is non-null, so a null string read here throws a NullPointerException.
      return ModerationChoice(
        parcelableCreator<StyledText>().createFromParcel(parcel),
        StyledImageModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<ModerationChoice?> {
      return arrayOfNulls(size)
    }
  }
}
